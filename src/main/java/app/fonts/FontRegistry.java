package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The typeface for a language, from the font files in the assets; loaded once each. English and
 * languages without a font of their own get the default typeface.
 */
public final class FontRegistry {
    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * Synchronized because the cache is a plain HashMap shared by all callers. A null language
     * falls through every match in fontFile, so it gets the default typeface.
     */
    public static synchronized Typeface getTypeface(Context context, String language) {
        String file = fontFile(language);
        if (file == null)
            return Typeface.DEFAULT;
        // The cache is keyed by file name, so each font file is read from the assets only once per
        // process.
        Typeface typeface = cache.get(file);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), file);
            cache.put(file, typeface);
        }
        return typeface;
    }

    /**
     * Matching ignores case, but callers must use the spellings given here. Any other name, or
     * null, gives null.
     */
    private static String fontFile(String language) {
        if ("bengali".equalsIgnoreCase(language))
            return "EKBAN.TTF";
        if ("gujrati".equalsIgnoreCase(language))
            return "EKGUJ.TTF";
        if ("telugu".equalsIgnoreCase(language))
            return "EKTEL.TTF";
        if ("marathi".equalsIgnoreCase(language))
            return "Shabd010.TTF";
        if ("hindi".equalsIgnoreCase(language))
            return "WDEV001.TTF";
        return null;
    }
}
