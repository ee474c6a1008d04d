/*
 * Treats a class's static final String constants as the set of allowed values and throws when a
 * given string is not among them. check reads the constants reflectively through
 * getConstantFromClass once per class and keeps them in a static HashMap cache.
 */
package com.cyvolio.common.commonutil;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.cyvolio.common.androidutil.XLLog;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class EnumChecker {

    private static final String TAG = "EnumChecker";

    /**
     * Holds the constants found for each class. Empty lists are stored too, so a class without
     * constants fails on every call without being scanned again.
     */
    private static Map<Class, List<String>> sCache = new HashMap<>();

    public static void check(@NonNull Class aClass, String value) {
        // The stream API needs Android N, so older devices skip validation entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        List<String> constantValues = sCache.get(aClass);
        if (constantValues == null) {
            constantValues = getConstantFromClass(aClass);
            sCache.put(aClass, constantValues);
        }
        // A class with no constants throws whatever value is passed.
        if (constantValues.isEmpty()) {
            throw new RuntimeException(new Throwable(
                    String.format("constant error, class %s has no constant", aClass.getSimpleName())));
        }
        // contains compares with equals, so a null value passes only if some constant is itself
        // null.
        if (!constantValues.contains(value)) {
            throw new RuntimeException(new Throwable(
                    String.format("constant error, %s is't belong to class %s", value, aClass.getSimpleName())));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<String> getConstantFromClass(@NonNull Class clazz) {
        List<String> constantValues = Arrays.stream(clazz.getDeclaredFields())
                .filter(f ->
                        Modifier.isStatic(f.getModifiers()) &&
                                Modifier.isFinal(f.getModifiers()) &&
                                f.getType() == String.class)
                .map(f -> {
                    try {
                        f.setAccessible(true);
                        // For a static field the receiver argument is ignored, so passing clazz
                        // works. setAccessible also lets private constants be read.
                        return (String) f.get(clazz);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                })
                .filter(it -> !Objects.equals(it, "NOT_NEEDED_CONSTANT"))
                .collect(Collectors.toList());
        XLLog.d("hdz", "constantValues=" + Arrays.toString(constantValues.toArray()));

        return constantValues;
    }
}
