// Stand-in for wallpaperlib's RomUtil: tells Huawei EMUI and Xiaomi MIUI systems apart by their system properties.
package cc.shinichi.wallpaperlib.util;

public final class RomUtil {
    public static boolean isEmui() {
        return !property("ro.build.version.emui").isEmpty();
    }

    public static boolean isMiui() {
        return !property("ro.miui.ui.version.name").isEmpty();
    }

    private static String property(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
