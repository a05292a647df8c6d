/*
 * Builds two chart images for one horoscope and places them in the two image views of the inflated
 * layout. onCreateView loads the stored birth data and draws only when the fragment has arguments.
 * For each chart it creates an EastChartRenderer from that data and the static planetData, then
 * decodes the template for the chosen chart style. It paints sign numbers or a reference marker
 * and twelve point labels onto a mutable copy and hands that bitmap to an image view. The karma
 * chart is finished before the karma phala chart starts, and both pass through the shared
 * chartBitmap field.
 */
package app.aspects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortetor.bhrigunaditouch.R;

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.chart.ChartPainter;
import app.chart2.EastChartRenderer;
import app.panchang.PanchangUtils;
import app.util.MathUtil;

/**
 * <p>Title:KarmaChartFragment </p>
* <p>Description: KarmaChartFragment page</p>
 */

public class KarmaChartFragment extends  Fragment {
  
    

    /** The karma title view. */
public TextView karmaTitleView;
    
    /** The phala title view. */
    public TextView phalaTitleView;
    
    /** The karma chart view. */
    public ImageView karmaChartView;
    
    /** The karma phala chart view. */
    public ImageView karmaPhalaChartView;
    
    /** The chart builder. */
    public EastChartRenderer chartBuilder;
    
    /** The lang. */
    public String lang;
    
    /** The birth data. */
    public BirthData birthData;
    
    /** The planet data. */
    public static Horoscope planetData;
    
    /** The chart bitmap. */
    public Bitmap chartBitmap;
    
    /**
     * Instantiates a new karma chart fragment.
     */
    public KarmaChartFragment() {}
    
    /** Draws the karma chart (from point 7) and the karma phala chart (from point 8). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstance) {
    	// The loaded birth data supplies the title language and the chart style that selects a
    	// drawing branch, and it feeds each EastChartRenderer built below.
    	birthData = BirthDataStore.load(getActivity());
        lang = birthData.language;
        View karmaPhalaCustomView = inflater.inflate(R.layout.fragment_karamandkaramphalkundali, container, false);
        // findViewById returns null when the layout lacks an id, so the Hindi title updates below
        // check the views before calling setText.
        karmaTitleView = (TextView) karmaPhalaCustomView.findViewById(R.id.tv_chart_name_karma);
        phalaTitleView = (TextView) karmaPhalaCustomView.findViewById(R.id.tv_chart_name_karma_phala);
        Bundle bundle = getArguments();
        // Nothing is drawn without arguments: the image views are looked up and filled only inside
        // this block, so a fragment with no Bundle shows just its inflated layout.
        if(bundle != null)
        {
        	
		        // The title test is an exact, case-sensitive match on birthData.language, while
		        // the label choices further down compare chartBuilder.settings.language ignoring
		        // case.
		        if(lang.equals("hindi")){
		        	if(karmaTitleView != null)
		        		karmaTitleView.setText("कर्म कुण्डली");
		        }
        	// The karma view is assigned only here, inside the arguments block, so it stays null
        	// when there are no arguments.
        	karmaChartView = (ImageView) karmaPhalaCustomView.findViewById(R.id.img_chart_karma);
        	        	
        // planetData is static and this class never assigns it, so the renderer uses whatever
        // other code stored in KarmaChartFragment.planetData; the renderer's calculator and
        // settings drive every sign lookup and label choice below.
        chartBuilder = new EastChartRenderer(birthData, planetData);
        
        // Chart style is matched ignoring case against three names, and each branch fills
        // chartBitmap from its own template drawable.
        if(birthData.chartStyle.equalsIgnoreCase("north indian"))
        {
        
        Resources resources = getActivity().getResources();
    	// Screen density goes with the canvas to every ChartPainter call in this branch.
    	float scale = resources.getDisplayMetrics().density;
    	
    	// A fresh template is decoded on every view creation, so each chart starts from the blank
    	// drawing with nothing left from earlier calls.
    	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_north);
    	
    	/// Make image mutable
    	Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if(bitmapConfig == null) {
        	bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        
    	
    	// The canvas draws straight into the mutable copy, so everything painted below ends up in
    	// the bitmap that is later shown.
    	Canvas canvas = new Canvas(bitmap);
    	// houseArray holds the sign shown in each of the twelve houses, and houseNumberArray holds
    	// the house of each of points 1 to 12; both are indexed from 0.
    	int houseArray [] = new int[12];
    	int houseNumberArray [] = new int[12];
    	String signName [] = new String[13];
    	Typeface.createFromAsset(getActivity().getAssets(),"EKGUJ.TTF");
        Typeface.createFromAsset(getActivity().getAssets(),"EKBAN.TTF");
        Typeface.createFromAsset(getActivity().getAssets(),"EKTEL.TTF");
        Typeface.createFromAsset(getActivity().getAssets(),"WDEV001.TTF");	
    	for (int index = 0; index < 12; index ++)
         	{
    		// The house signs are counted on from Saturn's sign (point 7), so house 1 of this
    		// chart shows the sign of point 7 and index 5 the sixth sign from it.
         	houseArray [index] = (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(7)+index));
         	}
    	// Sign numbers go onto the template first, and the point labels are painted afterwards on
    	// the same canvas.
    	ChartPainter.drawNorthSignNumbers(canvas, scale, houseArray);
    	
    	// index runs over points 1 to 12 and is shifted down by one for the 0-based arrays.
    	int index = 1;
 		try{
 			while (index <= 12){
 				// A point's house is its sign minus the sign of point 7 plus one; for example,
 				// with point 7 in sign 4 and a point in sign 6, 6 - 4 + 1 gives house 3, and
 				// negative differences are left to MathUtil.normalizeSign.
 				houseNumberArray[index-1] = (int)(Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(index)-chartBuilder.calculator.getSignIndex(7)+1)));
 	            
 	            // In this north chart Gujrati and Marathi take name form 1 from
 	            // PanchangUtils.getPlanetName, while Hindi, Bengali and Telugu take form 2.
 	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,1,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,1,chartBuilder.settings.language);
 	            }else{        		
 	            	// Any unlisted language uses form 2 cut to its first two characters; a name
 	            	// shorter than two characters throws StringIndexOutOfBoundsException, which
 	            	// the catch below takes.
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
 	            	}
 				index = index+1;
 			}
    	}
    	catch (Exception e) {
			
			// An exception ends the whole loop, not just one point: it is printed to standard
			// output, and points not yet reached keep house 0 and a null label when
			// drawNorthPlanets runs.
			System.out.println(e);
		}        	
    	
    	// The two arrays are parallel: entry i carries the label and house number for point i + 1.
    	ChartPainter.drawNorthPlanets(canvas, scale, signName, houseNumberArray);

    	// The finished bitmap is kept in chartBitmap, which the view assignment after the three
    	// branches reads.
    	chartBitmap = bitmap;
        }
        else if(birthData.chartStyle.equalsIgnoreCase("south indian"))
        {
            // The south and east branches build the template copy and canvas as the north branch
            // does, but they mark the reference point's sign instead of numbering houses.
            Context context = getActivity();
            int houseArray [] = new int[12];
            String signName [] = new String[12];
            Typeface.createFromAsset(context.getAssets(),"EKGUJ.TTF");
            Typeface.createFromAsset(context.getAssets(),"EKBAN.TTF");
            Typeface.createFromAsset(context.getAssets(),"EKTEL.TTF");
            Typeface.createFromAsset(context.getAssets(),"WDEV001.TTF");	
        	Resources resources = context.getResources();
        	float scale = resources.getDisplayMetrics().density;
        	
        	
        	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_south);
        	
        	/// Make image mutable
        	Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if(bitmapConfig == null) {
            	bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);
            
            
        	Canvas canvas = new Canvas(bitmap);
        	
        	// Only point 7's sign, rounded after normalizeSign, is passed to drawSouthLagna; no
        	// sign numbers are drawn in this branch.
        	ChartPainter.drawSouthLagna(canvas, scale, (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(7))));
        	
        	int index = 1;
     		try{
     			while (index <= 12){
     				// Unlike the north branch, each point gets its own sign straight from the
     				// calculator rather than a house counted from point 7, and it is stored
     				// without normalizeSign or rounding.
     				houseArray[index-1]= chartBuilder.calculator.getSignIndex(index);
     	            // Every listed language here, including Gujrati and Marathi, takes form 2;
     	            // only the fallback cuts the name to two characters.
     	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else{        		
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
     	            	}
     		
     				index = index+1;
     			}
        	}
        	catch (Exception e) {
    			
    			// As in the north branch, an exception stops the loop and leaves the remaining
    			// signs at 0 and labels null.
    			System.out.println(e);
    		}  
    		if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
    			
    		}   
        			
        	// drawSouthPlanets receives absolute signs, so the reference point shows only through
        	// the marker drawn earlier.
        	ChartPainter.drawSouthPlanets(canvas, scale, signName, houseArray);
        	
        	chartBitmap = bitmap;
        }	
        else if(birthData.chartStyle.equalsIgnoreCase("east indian"))
        {
            // Same steps as the south branch, but on the east template and with the east painter
            // methods.
            Context context = getActivity();
            int houseArray [] = new int[12];
            String signName [] = new String[12];
            Typeface.createFromAsset(context.getAssets(),"EKGUJ.TTF");
            Typeface.createFromAsset(context.getAssets(),"EKBAN.TTF");
            Typeface.createFromAsset(context.getAssets(),"EKTEL.TTF");
            Typeface.createFromAsset(context.getAssets(),"WDEV001.TTF");	
        	Resources resources = context.getResources();
        	float scale = resources.getDisplayMetrics().density;
        	
        	
        	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_east);
        	
        	/// Make image mutable
        	Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if(bitmapConfig == null) {
            	bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);
            
            
        	Canvas canvas = new Canvas(bitmap);
        	
        	// The east marker also takes point 7's sign, rounded after normalizeSign.
        	ChartPainter.drawEastLagna(canvas, scale, (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(7))));
        	
        	int index = 1;
     		try{
     			while (index <= 12){
     				houseArray[index-1]= chartBuilder.calculator.getSignIndex(index);
     	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
     	            }else{        		
     	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
     	            	}
     		
     				index = index+1;
     			}
        	}
        	catch (Exception e) {
    			
    			System.out.println(e);
    		}  
    		if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
    			
    		}else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
    			
    		}   
        			
        	ChartPainter.drawEastPlanets(canvas, scale, signName, houseArray);
        	
        	chartBitmap = bitmap;
        }	
        // If the chart style matched none of the three names, chartBitmap was not assigned in this
        // call, and the view gets the field's previous value, which is null on a fresh fragment.
        karmaChartView.setImageBitmap(chartBitmap);
        
        
        
        // The karma phala title uses the same exact Hindi test as the karma title.
        if(lang.equals("hindi")){
        	if(phalaTitleView != null)
        		phalaTitleView.setText("कर्मफल कुण्डली");
        }
    	// From here the same three branches repeat, with point 8 as the reference in place of
    	// point 7.
    	karmaPhalaChartView = (ImageView) karmaPhalaCustomView.findViewById(R.id.img_chart_karma_phala);
    	        	
    // A second renderer is built from the same birth data and planetData; only this one remains in
    // chartBuilder after the method returns.
    chartBuilder = new EastChartRenderer(birthData, planetData);
    
    if(birthData.chartStyle.equalsIgnoreCase("north indian"))
    {
    
    Resources resources = getActivity().getResources();
	float scale = resources.getDisplayMetrics().density;
	
	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_north);
	
	/// Make image mutable
	Bitmap.Config bitmapConfig = bitmap.getConfig();
    // set default bitmap config if none
    if(bitmapConfig == null) {
    	bitmapConfig = Bitmap.Config.ARGB_8888;
    }
    // resource bitmaps are imutable,
    // so we need to convert it to mutable one
    bitmap = bitmap.copy(bitmapConfig, true);
    
	
	Canvas canvas = new Canvas(bitmap);
	int houseArray [] = new int[12];
	int houseNumberArray [] = new int[12];
	String signName [] = new String[13];
	Typeface.createFromAsset(getActivity().getAssets(),"EKGUJ.TTF");
    Typeface.createFromAsset(getActivity().getAssets(),"EKBAN.TTF");
    Typeface.createFromAsset(getActivity().getAssets(),"EKTEL.TTF");
    Typeface.createFromAsset(getActivity().getAssets(),"WDEV001.TTF");	
	for (int index = 0; index < 12; index ++)
     	{
		// Here the house signs are counted on from Rahu's sign (point 8).
     	houseArray [index] = (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(8)+index));
     	}
	// The north sign numbers now start at point 8's sign, so the house layout follows point 8
	// rather than point 7.
	ChartPainter.drawNorthSignNumbers(canvas, scale, houseArray);
	
	int index = 1;
		try{
			while (index <= 12){
				// Houses are counted from point 8: with point 8 in sign 10 and a point in sign 12,
				// 12 - 10 + 1 gives house 3.
				houseNumberArray[index-1] = (int)(Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(index)-chartBuilder.calculator.getSignIndex(8)+1)));
	            
	            // Label forms match the karma north chart: form 1 for Gujrati and Marathi, form 2
	            // for the other listed languages, and the two-character cut for unlisted ones.
	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
	            	signName[index-1]=PanchangUtils.getPlanetName(index,1,chartBuilder.settings.language);
	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
	            	signName[index-1]=PanchangUtils.getPlanetName(index,1,chartBuilder.settings.language);
	            }else{        		
	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
	            	}
				index = index+1;
			}
	}
	catch (Exception e) {
		
		System.out.println(e);
	}        	
	
	ChartPainter.drawNorthPlanets(canvas, scale, signName, houseNumberArray);

	// chartBitmap is overwritten here; the karma view keeps its own reference to the earlier
	// bitmap, so its image does not change.
	chartBitmap = bitmap;
    }
    else if(birthData.chartStyle.equalsIgnoreCase("south indian"))
    {
        Context context = getActivity();
        int houseArray [] = new int[12];
        String signName [] = new String[12];
        Typeface.createFromAsset(context.getAssets(),"EKGUJ.TTF");
        Typeface.createFromAsset(context.getAssets(),"EKBAN.TTF");
        Typeface.createFromAsset(context.getAssets(),"EKTEL.TTF");
        Typeface.createFromAsset(context.getAssets(),"WDEV001.TTF");	
    	Resources resources = context.getResources();
    	float scale = resources.getDisplayMetrics().density;
    	
    	
    	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_south);
    	
    	/// Make image mutable
    	Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if(bitmapConfig == null) {
        	bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        
        
    	Canvas canvas = new Canvas(bitmap);
    	
    	// The south marker is now placed at point 8's sign, while houseArray is filled with the
    	// same absolute signs as in the karma chart.
    	ChartPainter.drawSouthLagna(canvas, scale, (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(8))));
    	
    	int index = 1;
 		try{
 			while (index <= 12){
 				houseArray[index-1]= chartBuilder.calculator.getSignIndex(index);
 	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else{        		
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
 	            	}
 		
 				index = index+1;
 			}
    	}
    	catch (Exception e) {
			
			System.out.println(e);
		}  
		if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
			
		}   
    			
    	ChartPainter.drawSouthPlanets(canvas, scale, signName, houseArray);
    	
    	chartBitmap = bitmap;
    }	
    else if(birthData.chartStyle.equalsIgnoreCase("east indian"))
    {
        Context context = getActivity();
        int houseArray [] = new int[12];
        String signName [] = new String[12];
        Typeface.createFromAsset(context.getAssets(),"EKGUJ.TTF");
        Typeface.createFromAsset(context.getAssets(),"EKBAN.TTF");
        Typeface.createFromAsset(context.getAssets(),"EKTEL.TTF");
        Typeface.createFromAsset(context.getAssets(),"WDEV001.TTF");	
    	Resources resources = context.getResources();
    	float scale = resources.getDisplayMetrics().density;
    	
    	
    	Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_east);
    	
    	/// Make image mutable
    	Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if(bitmapConfig == null) {
        	bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        
        
    	Canvas canvas = new Canvas(bitmap);
    	
    	// Likewise, the east chart differs from its karma version only in the marker, which now
    	// uses point 8's sign.
    	ChartPainter.drawEastLagna(canvas, scale, (int)Math.round(MathUtil.normalizeSign(chartBuilder.calculator.getSignIndex(8))));
    	
    	int index = 1;
 		try{
 			while (index <= 12){
 				houseArray[index-1]= chartBuilder.calculator.getSignIndex(index);
 	            if(chartBuilder.settings.language.equalsIgnoreCase("hindi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language);
 	            }else{        		
 	            	signName[index-1]=PanchangUtils.getPlanetName(index,2,chartBuilder.settings.language).substring(0, 2);
 	            	}
 		
 				index = index+1;
 			}
    	}
    	catch (Exception e) {
			
			System.out.println(e);
		}  
		if(chartBuilder.settings.language.equalsIgnoreCase("gujrati")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("bengali")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("telugu")){
			
		}else if(chartBuilder.settings.language.equalsIgnoreCase("marathi")){
			
		}   

		ChartPainter.drawEastPlanets(canvas, scale, signName, houseArray);
    	
    	chartBitmap = bitmap;
    }	
    // If no style matched, the phala view also gets chartBitmap's prior value, the same one the
    // karma view received.
    karmaPhalaChartView.setImageBitmap(chartBitmap);
        }
        	
        LinearLayout karmaPhala = (LinearLayout) karmaPhalaCustomView.findViewById(R.id.layoutKarmaPhala);	        	
        
        // The inflated view is returned whether or not any chart was drawn.
        return karmaPhalaCustomView;        
        

        
    }

   
    
    
}
