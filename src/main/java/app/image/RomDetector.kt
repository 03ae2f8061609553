/*
 * Classifies the device ROM by substring matches on the lower-cased Build.MANUFACTURER and returns
 * a RomType constant. StatusBarHelper uses this below API 23 to choose a vendor-specific status
 * bar path.
 */
package app.image

import android.os.Build
import java.util.Locale

object RomDetector {

    /** 获得ROM类型  */
    fun detectRom(): RomType {
        // Reading or lower-casing the manufacturer is guarded, so any throwable yields Other
        // instead of reaching the caller.
        val manufacturer = try {
            // Locale.ROOT keeps the lower-casing the same whatever the device language is.
            Build.MANUFACTURER.toLowerCase(Locale.ROOT)
        } catch (e: Throwable) {
            return RomType.Other
        }
        when {
            // Checks run top to bottom and the first match wins; for example "HONOR" becomes
            // "honor" and returns EMUI, and an unmatched maker falls through to Other.
            manufacturer.contains("xiaomi") -> return RomType.MIUI
            manufacturer.contains("huawei") || manufacturer.contains("honor") -> return RomType.EMUI
            manufacturer.contains("meizu") -> return RomType.Flyme
            manufacturer.contains("oppo") -> return RomType.ColorOS
            manufacturer.contains("vivo") -> return RomType.FuntouchOS
            manufacturer.contains("gionee") -> return RomType.AmigoOS
            manufacturer.contains("letv") -> return RomType.EUI
            manufacturer.contains("sony") -> return RomType.SONY
            manufacturer.contains("oneplus") -> return RomType.OnePlus
        }
        return RomType.Other
    }

    /**
     * Each constant is paired with the name of a system property key.
     */
    enum class RomType constructor(property: String) {
        MIUI("ro.build.version.incremental"),
        Flyme("ro.build.display.id"),
        EMUI("ro.build.display.id"),
        ColorOS("ro.build.version.ota"),
        FuntouchOS("ro.build.id"),
        EUI("ro.build.id"),
        AmigoOS("ro.build.version.gioneeversion"),
        SONY("ro.semc.version.fs_revision"),
        OnePlus("ro.build.version.ota"),
        Other("ro.build.display.id")
    }
}
