/*
 * Plain data holder for the pass-code response: meta carries the outcome, info the holder's
 * details and QR payload, and data the pass record. Every field is a public String, so flags and
 * numbers arrive as text.
 */
package com.pelnevel.android.lyyd.authentication_code.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class AuthenticationCodeEntity implements IEntity {

    public MetaBean meta;
    public InfoBean info;
    public DataBean data;

    public static class MetaBean implements IEntity {

        /**
         * Callers compare this against the literal text "true", so any other value fails
         * validation.
         */
        public String success;
        public String statusCode;
        public String message;
    }

    public static class InfoBean implements IEntity {

        public String userName;
        public String userId;
        public String code;
        public String organization;
        public String identificationNo;
    }

    public static class DataBean implements IEntity {

        public String yhbh;
        public String bh;
        public String accessPlace;
        public String accessTime;
        public String home;
        public String type;
        public String createDate;
        public String useTime;
        public String inviteUser;
        public String startTime;
        /**
         * Callers parse this as epoch milliseconds, and text that fails to parse counts as
         * expired.
         */
        public String endTime;
        public String crz;
    }
}
