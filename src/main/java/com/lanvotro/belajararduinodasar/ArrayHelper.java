/*
 * Builds the tutorial text for each lesson. getTechArray supplies the fixed, ordered list of
 * lesson titles. getInfoString turns one title into a single string by joining string resources
 * and SketchArduino constants in a set order. getLCTechInfoArray runs every title through
 * getInfoString and returns lowercased, tag-stripped copies whose index matches the title's index
 * in getTechArray. The titles are keys shared by both methods, so a title changed in one place
 * must also change in the switch, or that lesson falls back to the debug text.
 */
package com.lanvotro.belajararduinodasar;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class ArrayHelper {
    /**
     * A new array is built on each call, so a caller can change its copy without affecting others.
     * The order matters: getLCTechInfoArray relies on it to pair position i with lesson i, across
     * 15 titles.
     */
    public static String[] getTechArray() {
        return new String[]{
                "Apa Itu Arduino?",
                "Instal Arduino IDE",
                "Instal Lanvotro Loader",
                "Arduino Shield",
                "Latihan 01",
                "Latihan 02",
                "Latihan 03",
                "Latihan 04",
                "Latihan 05",
                "Latihan 06",
                "Latihan 07",
                "Latihan 08",
                "Latihan 09",
                "Latihan 10",
                "Latihan 11"
        };
    }

    /**
     * Needs a non-null title and context, and a null title ends in a NullPointerException. Each
     * call reads every piece from the resources again, and nothing is cached.
     */
    public static String getInfoString(String title, Context context) {
        String text;
        Resources res = context.getResources();
        // Logs the title under a fixed debug tag before matching, so a title that falls to the
        // default case still appears in the log.
        Log.d("werek5-2", title);
        // Matching is exact and case-sensitive. Each case label must equal a getTechArray title
        // character for character, e.g. "Latihan 1" would miss "Latihan 01" and reach the default.
        switch (title) {
            case "Apa Itu Arduino?":
                // Pieces are joined with + in the order written, and that order is the order of
                // the final text. This lesson uses seven resources and no code sketch.
                text = res.getString(R.string.arduino_1)
                        + res.getString(R.string.arduino_2)
                        + res.getString(R.string.arduino_3)
                        + res.getString(R.string.arduino_4)
                        + res.getString(R.string.arduino_5)
                        + res.getString(R.string.arduino_6)
                        + res.getString(R.string.arduino_7);
                break;
            case "Instal Arduino IDE":
                // The sketch constant sits between resource pieces 3 and 4, so the sketch text
                // appears in the middle of the install steps.
                text = res.getString(R.string.instal_arduino_1)
                        + res.getString(R.string.instal_arduino_2)
                        + res.getString(R.string.instal_arduino_3)
                        + SketchArduino.sketch_arduino_1
                        + res.getString(R.string.instal_arduino_4)
                        + res.getString(R.string.instal_arduino_5)
                        + res.getString(R.string.instal_arduino_6)
                        + res.getString(R.string.instal_arduino_7)
                        + res.getString(R.string.instal_arduino_8)
                        + res.getString(R.string.instal_arduino_9);
                break;
            case "Instal Lanvotro Loader":
                text = res.getString(R.string.instal_lanvotro_1)
                        + res.getString(R.string.instal_lanvotro_2)
                        + res.getString(R.string.instal_lanvotro_3)
                        + res.getString(R.string.instal_lanvotro_4)
                        + res.getString(R.string.instal_lanvotro_5)
                        + res.getString(R.string.instal_lanvotro_6)
                        + res.getString(R.string.instal_lanvotro_7);
                break;
            case "Arduino Shield":
                // shield_18 is placed after shield_4 and not at the end, so in this lesson the
                // resource numbers do not follow the text order.
                text = res.getString(R.string.shield_1)
                        + res.getString(R.string.shield_2)
                        + res.getString(R.string.shield_3)
                        + res.getString(R.string.shield_4)
                        + res.getString(R.string.shield_18)
                        + res.getString(R.string.shield_5)
                        + res.getString(R.string.shield_6)
                        + res.getString(R.string.shield_7)
                        + res.getString(R.string.shield_8)
                        + res.getString(R.string.shield_9)
                        + res.getString(R.string.shield_10)
                        + res.getString(R.string.shield_11)
                        + res.getString(R.string.shield_12)
                        + res.getString(R.string.shield_13)
                        + res.getString(R.string.shield_14)
                        + res.getString(R.string.shield_15)
                        + res.getString(R.string.shield_16)
                        + res.getString(R.string.shield_17) ;
                break;
            case "Latihan 01":
                // Lesson entries interleave explanation resources with SketchArduino sketches.
                // Here a single sketch follows the third resource.
                text = res.getString(R.string.latihan_01_1)
                        + res.getString(R.string.latihan_01_2)
                        + res.getString(R.string.latihan_01_3)
                        + SketchArduino.sketch_latihan_01_1
                        + res.getString(R.string.latihan_01_4)
                        + res.getString(R.string.latihan_01_5) ;
                break;
            case "Latihan 02":
                // Four sketches alternate with resource pieces, each one placed after a resource,
                // and two resources close the lesson.
                text = res.getString(R.string.latihan_02_1)
                        + res.getString(R.string.latihan_02_2)
                        + res.getString(R.string.latihan_02_3)
                        + SketchArduino.sketch_latihan_02_1
                        + res.getString(R.string.latihan_02_4)
                        + SketchArduino.sketch_latihan_02_2
                        + res.getString(R.string.latihan_02_5)
                        + SketchArduino.sketch_latihan_02_3
                        + res.getString(R.string.latihan_02_6)
                        + SketchArduino.sketch_latihan_02_4
                        + res.getString(R.string.latihan_02_7)
                        + res.getString(R.string.latihan_02_8);
                break;
            case "Latihan 03":
                text = res.getString(R.string.latihan_03_1)
                        + res.getString(R.string.latihan_03_2)
                        + res.getString(R.string.latihan_03_3)
                        + SketchArduino.sketch_latihan_03_1
                        + res.getString(R.string.latihan_03_4)
                        + SketchArduino.sketch_latihan_03_2
                        + res.getString(R.string.latihan_03_5);
                break;
            case "Latihan 04":
                text = res.getString(R.string.latihan_04_1)
                        + res.getString(R.string.latihan_04_2)
                        + res.getString(R.string.latihan_04_3)
                        + SketchArduino.sketch_latihan_04_1
                        + res.getString(R.string.latihan_04_4)
                        + SketchArduino.sketch_latihan_04_2
                        + res.getString(R.string.latihan_04_5)
                        + SketchArduino.sketch_latihan_04_3
                        + res.getString(R.string.latihan_04_6)
                        + SketchArduino.sketch_latihan_04_4
                        + res.getString(R.string.latihan_04_7)
                        + res.getString(R.string.latihan_04_8);
                break;
            case "Latihan 05":
                text = res.getString(R.string.latihan_05_1)
                        + res.getString(R.string.latihan_05_2)
                        + res.getString(R.string.latihan_05_3)
                        + SketchArduino.sketch_latihan_05_1
                        + res.getString(R.string.latihan_05_4)
                        + SketchArduino.sketch_latihan_05_2
                        + res.getString(R.string.latihan_05_5)
                        + SketchArduino.sketch_latihan_05_3
                        + res.getString(R.string.latihan_05_6)
                        + SketchArduino.sketch_latihan_05_4
                        + res.getString(R.string.latihan_05_7)
                        + res.getString(R.string.latihan_05_8);
                break;
            case "Latihan 06":
                text = res.getString(R.string.latihan_06_1)
                        + res.getString(R.string.latihan_06_2)
                        + res.getString(R.string.latihan_06_3)
                        + SketchArduino.sketch_latihan_06_1
                        + res.getString(R.string.latihan_06_4)
                        + SketchArduino.sketch_latihan_06_2
                        + res.getString(R.string.latihan_06_5)
                        + res.getString(R.string.latihan_06_7);
                break;
            case "Latihan 07":
                text = res.getString(R.string.latihan_07_1)
                        + res.getString(R.string.latihan_07_2)
                        + res.getString(R.string.latihan_07_3)
                        + SketchArduino.sketch_latihan_07_1
                        + res.getString(R.string.latihan_07_4)
                        + SketchArduino.sketch_latihan_07_2
                        + res.getString(R.string.latihan_07_5)
                        + SketchArduino.sketch_latihan_07_3
                        + res.getString(R.string.latihan_07_6)
                        + SketchArduino.sketch_latihan_07_4
                        + res.getString(R.string.latihan_07_7)
                        + res.getString(R.string.latihan_07_8);
                break;
            case "Latihan 08":
                // Three sketches, each placed between two resource pieces, followed by two closing
                // resources.
                text = res.getString(R.string.latihan_08_1)
                        + res.getString(R.string.latihan_08_2)
                        + res.getString(R.string.latihan_08_3)
                        + SketchArduino.sketch_latihan_08_1
                        + res.getString(R.string.latihan_08_4)
                        + SketchArduino.sketch_latihan_08_2
                        + res.getString(R.string.latihan_08_5)
                        + SketchArduino.sketch_latihan_08_3
                        + res.getString(R.string.latihan_08_6)
                        + res.getString(R.string.latihan_08_7);
                break;
            case "Latihan 09":
                text = res.getString(R.string.latihan_09_1)
                        + res.getString(R.string.latihan_09_2)
                        + res.getString(R.string.latihan_09_3)
                        + SketchArduino.sketch_latihan_09_1
                        + res.getString(R.string.latihan_09_4)
                        + SketchArduino.sketch_latihan_09_2
                        + res.getString(R.string.latihan_09_5)
                        + SketchArduino.sketch_latihan_09_3
                        + res.getString(R.string.latihan_09_6)
                        + SketchArduino.sketch_latihan_09_4
                        + res.getString(R.string.latihan_09_7)
                        + res.getString(R.string.latihan_09_8);
                break;
            case "Latihan 10":
                text = res.getString(R.string.latihan_10_1)
                        + res.getString(R.string.latihan_10_2)
                        + res.getString(R.string.latihan_10_3)
                        + SketchArduino.sketch_latihan_10_1
                        + res.getString(R.string.latihan_10_4)
                        + SketchArduino.sketch_latihan_10_2
                        + res.getString(R.string.latihan_10_5)
                        + SketchArduino.sketch_latihan_10_3
                        + res.getString(R.string.latihan_10_6)
                        + res.getString(R.string.latihan_10_7);
                break;
            case "Latihan 11":
                text = res.getString(R.string.latihan_11_1)
                        + res.getString(R.string.latihan_11_2)
                        + res.getString(R.string.latihan_11_3)
                        + SketchArduino.sketch_latihan_11_1
                        + res.getString(R.string.latihan_11_4)
                        + SketchArduino.sketch_latihan_11_2
                        + res.getString(R.string.latihan_11_5)
                        + SketchArduino.sketch_latihan_11_3
                        + res.getString(R.string.latihan_11_6)
                        + res.getString(R.string.latihan_11_7);
                break;
            default:
                // A title with no case above gets the debug_text resource instead of an exception.
                // This covers a title added to getTechArray without a matching case.
                text = res.getString(R.string.debug_text);
                break;
        }
        return text;
    }

    /**
     * Returns one entry per getTechArray title, in the same order, so the result can be indexed
     * alongside the title list. Each call rebuilds every lesson from the resources.
     */
    public static String[] getLCTechInfoArray(Context context) {
        String[] arr = getTechArray();
        // Sized from the title list so that both arrays always have the same length.
        String[] new_array = new String[arr.length];
        String str;

        for (int i = 0; i < new_array.length; i++) {
            str = getInfoString(arr[i], context);
            // Lowercasing runs before tag stripping. Tags are removed whole, so this order does
            // not change the result.
            str = str.toLowerCase();
            // Removes anything shaped like a markup tag: a '<' directly followed by a non-space
            // character, then everything up to the next '>'. For example, "<b>LED</b> pin" becomes
            // "led pin". In "a < b" the '<' stays because a space follows it, and a '<' with no
            // later '>' is also left as is.
            str = str.replaceAll("<\\S[^>]*>", "");
            new_array[i] = str;
        }

        return new_array;
    }

}
