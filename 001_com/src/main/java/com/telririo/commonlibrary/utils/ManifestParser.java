/*
 * Looks up the app's own ApplicationInfo with its meta-data bundle, keeps each key whose value is
 * the text "IModuleConfig", and instantiates that key as a class name by reflection. A missing
 * package, or a class that cannot be built or is not an IModuleConfig, ends in a RuntimeException
 * rather than being skipped, so one bad entry stops the whole parse.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.telririo.commonlibrary.module.IModuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the module configs named in the manifest's application meta-data, each written as
 * {@code <meta-data android:name="<IModuleConfig class>" android:value="IModuleConfig"/>}, and
 * creates each one with its no-arg constructor.
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "IModuleConfig";

    /**
     * Used only to reach the package manager and the package name.
     */
    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<IModuleConfig> parse() {
        List<IModuleConfig> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // The list's order follows the bundle's key iteration.
                for (String key : appInfo.metaData.keySet()) {
                    // The constant is on the left, so a null or non-string value is skipped.
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse IModuleConfig", e);
        }
        return modules;
    }

    private static IModuleConfig parseModule(String className) {
        try {
            // Needs a public no-arg constructor; any reflective failure is wrapped below with the
            // class name.
            Object module = Class.forName(className).getDeclaredConstructor().newInstance();
            if (!(module instanceof IModuleConfig)) {
                throw new RuntimeException("Expected instanceof IModuleConfig, but found: " + module);
            }
            return (IModuleConfig) module;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate IModuleConfig implementation for " + className, e);
        }
    }
}
