package com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces;

/**
 * 说明: 实体类标记接口
 */
public interface IEntity {
}
