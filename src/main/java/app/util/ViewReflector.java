/*
 * Mixed helpers. One finds an ad unit id from JSON rules using regex matching, and two reach
 * hidden View members by reflection. One sets CardView shadow padding, and factories supply a
 * Signature and an extractor array. getEffectiveAdUnitId walks a rule list and calls
 * matchesAnyRegex on each rule's including and excluding lists. setFrame and setViewFlags each
 * look up their reflected member once, cache it in a static field and reuse it on later calls.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.core.util.Pools;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import runtime.AdsRuntime;

import config.FlagRegistry;

import ads.wrapper.AdFlags;
import ads.BaseExtractor;
import ads.wrapper.BooleanFlag;
import ads.Callback;
import ads.Extractor;
import ads.ExtractorFactory;
import ads.wrapper.Sink;

import card.CardHost;
import card.RoundedBackground;
import card.ShadowMetrics;

import com.google.crypto.tink.subtle.EngineWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewReflector  implements EngineWrapper<Signature>, ExtractorFactory, Sink
{
	public static final ViewReflector INSTANCE = new ViewReflector();
	public static final Pools.SimplePool<Object> pool = new Pools.SimplePool<>(2);
	/**
	 * Set after the first lookup attempt even when it fails, so a missing method is not looked up
	 * again and later calls do nothing.
	 */
	public static boolean setFrameChecked;
    public static Method setFrameMethod;
	/**
	 * Same one-time lookup rule as setFrameChecked, for the mViewFlags field.
	 */
	public static boolean viewFlagsChecked;
    public static Field viewFlagsField;
	
	public ViewReflector() {}

	public ViewReflector(int i) {}
	
	/**
	 * True if any entry, compiled as a regex, matches at the start of itemAdUnitId; lookingAt need
	 * not cover the whole id, so "abc" matches "abcdef" but not "xabc". Null arguments give false.
	 */
	public static boolean matchesAnyRegex(JSONArray baseAdUnitIds, String itemAdUnitId) {
		if (baseAdUnitIds == null || itemAdUnitId == null)
		{
			return false;
		}

		for (int i = 0; i < baseAdUnitIds.length(); i++)
		{
			String baseAdUnitId = baseAdUnitIds.optString(i);
			try
			{
				Pattern pattern;
				BooleanFlag caseInsensitiveFlag = AdFlags.CASE_INSENSITIVE_REGEX;
				// When the flag is set, the pattern ignores case. The registry value is unboxed, so
				// it must be present and Boolean.
				if (((Boolean)FlagRegistry.instance.store.get(caseInsensitiveFlag)).booleanValue())
				{
					pattern = Pattern.compile(baseAdUnitId, Pattern.CASE_INSENSITIVE);
				}
				else
				{
					pattern = Pattern.compile(baseAdUnitId);
				}
				if (pattern.matcher(itemAdUnitId).lookingAt())
				{
					return true;
				}
			}
			catch (PatternSyntaxException e)
			{
				// An invalid pattern is reported and skipped, and the loop goes on with the next
				// entry.
				AdsRuntime.instance.errorReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
			}
		}
		return false;
	}
	
    public void setFrame(View view, int left, int top, int right, int bottom) 
    {
        if (!setFrameChecked) 
        {
            try 
            {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", new Class[] {int.class, int.class, int.class, int.class});
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) 
            {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameChecked = true;
        }
        if (setFrameMethod != null) 
        {
            try {
                // An exception thrown inside setFrame is rethrown unchecked with its cause, while
                // an access failure is ignored.
                setFrameMethod.invoke(view, new Object[] {left, top, right, bottom});
            } catch (IllegalAccessException e)
            {
                /* IGNORED */
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2.getCause());
            }
        }
    }
    
    public void setViewFlags(View view, int flags) 
    {
        if (!viewFlagsChecked) 
        {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsChecked = true;
        }
        if (viewFlagsField != null) 
        {
            try {
                // -13 is ~12, so bits 0x4 and 0x8 of the current flags are cleared before flags is
                // ORed in: current 0x1F with flags 0x4 gives 0x17.
                viewFlagsField.setInt(view, flags | (viewFlagsField.getInt(view) & -13));
            } catch (IllegalAccessException e2) {
                /* IGNORED */
            }
        }
    }
    
    /**
     * Applies a new maximum elevation to a CardView background and recomputes the card's content
     * padding.
     */
    public void setMaxElevation(CardHost cardDelegate, float elevation)
    {
    	RoundedBackground delegate = (RoundedBackground) cardDelegate.getCardBackground();
    	boolean useCompatPadding = cardDelegate.getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.getPreventCornerOverlap();
        // The drawable is refreshed only when the elevation or one of the two padding options
        // changed, which avoids redundant invalidation.
        if (elevation != delegate.padding || delegate.useCompatPadding != useCompatPadding || delegate.preventCornerOverlap != preventCornerOverlap) {
             delegate.padding = elevation;
             delegate.useCompatPadding = useCompatPadding;
             delegate.preventCornerOverlap = preventCornerOverlap;
             delegate.updateBounds(null);
             delegate.invalidateSelf();
         }
        // Without compat padding the card reserves no shadow space and the padding math below is
        // skipped.
        if (!cardDelegate.getUseCompatPadding()) 
        {
        	cardDelegate.setShadowPadding(0, 0, 0, 0);
        	return;
        }
        // Read again after the update above, so padding and radius reflect the elevation just
        // stored.
        delegate = (RoundedBackground) cardDelegate.getCardBackground();
         float maxElevation = delegate.padding;
         float cornerRadius = delegate.radius;
         
         int horizontalPadding;
         if (cardDelegate.getPreventCornerOverlap()) 
         {
             // With corner-overlap prevention, the horizontal padding adds the unrounded part of
             // the extra inset: ceil((1 - CORNER_RATIO) * cornerRadius + maxElevation).
             horizontalPadding = (int) Math.ceil((float) ((1.0 - ShadowMetrics.CORNER_RATIO) * cornerRadius + maxElevation));
         } else {
             // Rounded up, so an elevation of 2.5 gives a padding of 3.
             horizontalPadding = (int) Math.ceil(maxElevation);
         }
         int verticalPadding = (int) Math.ceil(ShadowMetrics.verticalPadding(maxElevation, cornerRadius, cardDelegate.getPreventCornerOverlap()));
         cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
    
    
    /**
     * Returns the effective_ad_unit_id of the first rule under eidKey whose including list matches
     * baseAdUnitId and whose excluding list does not; a null map, a missing key or no matching
     * rule gives an empty string.
     */
    public static String getEffectiveAdUnitId(JSONObject eidToAdUnitMap, String baseAdUnitId,
    		String eidKey)
    {
    	if (eidToAdUnitMap == null)
    	{
    		return "";
    	}
    	JSONArray eidListMaps = eidToAdUnitMap.optJSONArray(eidKey);
    	if (eidListMaps == null)
    	{
    		return "";
    	}
    	for (int i = 0; i < eidListMaps.length(); i++)
    	{
    		JSONObject eidListMap = eidListMaps.optJSONObject(i);
    		if (eidListMap == null)
    		{
    			continue;
    		}
    		JSONArray baseAdUnitIds = eidListMap.optJSONArray("including");
    		JSONArray excludedAdUnitIds = eidListMap.optJSONArray("excluding");

    		// A missing excluding list excludes nothing, since matchesAnyRegex returns false for
    		// null, while a missing including list matches nothing.
    		if (matchesAnyRegex(baseAdUnitIds, baseAdUnitId)
    				&& !matchesAnyRegex(excludedAdUnitIds, baseAdUnitId))
    		{
    			// A matching rule without this key still ends the search and yields an empty
    			// string.
    			return eidListMap.optString("effective_ad_unit_id", "");
    		}
    	}
    	return "";
    }

	@Override
	public Signature getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException
	{
		// With no provider, the default provider lookup is used.
		return provider == null ? Signature.getInstance(algorithm)
				: Signature.getInstance(algorithm, provider);
	}

	/**
	 * The argument must be a Callback, or the cast throws ClassCastException.
	 */
	@Override
	public void accept(Object cond)
	{
		((Callback)cond).invoke();
	}

	@Override
	public Extractor[] createExtractors() {
		return new Extractor[] {
				new BaseExtractor()
		};
	}


}
