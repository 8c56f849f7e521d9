/*
 * Robolectric shadow for ARouter's ClassUtils that lists a package's class names by walking the
 * class folders on the test class path instead of the app's dex. The folder for the package is
 * read under every class path root that has it.
 */
package com.pelnevel.android.lyyd;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Completes the host for ARouter's route scan: on a device it reads the class names of a package
 * from the app's dex, which Robolectric doesn't run, so here they come from the class folders.
 */
@Implements(ClassUtils.class)
public class HostRouteScan {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String folder = packageName.replace('.', '/');
        for (URL url : Collections.list(HostRouteScan.class.getClassLoader().getResources(folder))) {
            for (String file : new File(url.toURI()).list()) {
                // Only the folder's top-level files are read. For example, "RouteRoot.class" in
                // package a.b becomes "a.b.RouteRoot" once the six-character ".class" is cut off.
                if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
            }
        }
        return names;
    }
}
