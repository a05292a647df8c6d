/*
 * Shows a fixed list of eight desktop products in a ListView and opens a detail screen for the
 * tapped one. onCreate sets up the toolbar with an up button, fills the shared products list, then
 * binds a ProductAdapter that reads that same list and registers this activity as the click
 * listener. A tap sends only the row position under the key "position" to
 * DesktopProductDescription, so the order of the add calls fixes which product each position
 * means.
 */
package com.nortetor.bhrigunaditouch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class DesktopApps extends AppCompatActivity implements AdapterView.OnItemClickListener {

  /**
   * Raw list shared with ProductAdapter, which is given this same reference, so getView casts each
   * element back to Product.
   */
  public ArrayList products = new ArrayList();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_desktop_apps);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar (toolbar);
    getSupportActionBar ().show ();
    getSupportActionBar ().setDisplayHomeAsUpEnabled (true);

    // Rows appear in insertion order, giving positions 0 to 7; for example "Numerology 3.5" is
    // position 7.
    products.add(new Product("Red Astro Premium 8.0", R.drawable.thumb_redastropre8, "Based on Lalkitab"));
    products.add(new Product("Red Astro Professional 8.0", R.drawable.thumb_redastropro8, "Based on Lalkitab"));
    products.add(new Product("Lalkitab Vaastu 3.5", R.drawable.thumb_vaastu, "Based on Lalkitab"));

    products.add(new Product("E Kundali Premium 6.0", R.drawable.thumb_ekundali6, "Based on Vedic Astrology"));
    // Both 6.0 editions use the same thumbnail drawable.
    products.add(new Product("E Kundali Professional 6.0", R.drawable.thumb_ekundali6, "Based on Vedic Astrology"));
    products.add(new Product("E Kundali 4", R.drawable.thumb_ekundali4, "Based on Vedic Astrology"));
    products.add(new Product("Jaimini Light 2.0", R.drawable.thumb_jaimini_light, "Based on Vedic Astrology"));

    products.add(new Product("Numerology 3.5", R.drawable.thumb_numerology35, "Based on Numerology"));

    ProductAdapter productAdapter = new ProductAdapter();
    ListView productListView = (ListView) findViewById(R.id.dektopProductListView);
    productListView.setAdapter(productAdapter);
    productListView.setOnItemClickListener(this);
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    Intent showDetailActivity = new Intent(this, DesktopProductDescription.class);
    // The zero-based row index is the only data passed; tapping the first row sends 0.
    showDetailActivity.putExtra("position", position);
    startActivity(showDetailActivity);
  }

  public final class Product {
    public String title;
    public int imageResId;
    public String description;

    public Product(String title, int imageResId, String description) {
      this.title = title;
      this.imageResId = imageResId;
      this.description = description;
    }
  }

  public final class ProductAdapter extends ArrayAdapter<Product> {

    public ProductAdapter() {
      // ArrayAdapter keeps the products list itself, so its row count is the list size, eight
      // here.
      super(DesktopApps.this, R.layout.list_row_desktop_apps, products);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

      // A recycled row is reused as is; a new one is inflated only when none is offered, and
      // attachToRoot is false because the ListView adds the row itself.
      View productRow = convertView;
      if (productRow == null) {
        LayoutInflater layoutInflater = getLayoutInflater();
        productRow = layoutInflater.inflate(R.layout.list_row_desktop_apps, parent, false);
      }

      // Reads the list directly by position, which matches getItem because the adapter holds the
      // same list.
      Product currentProduct = (Product) products.get(position);
      ImageView imageView = (ImageView) productRow.findViewById(R.id.product_thumb);
      imageView.setImageResource(currentProduct.imageResId);

      TextView titleTextView = (TextView) productRow.findViewById(R.id.product_name);
      titleTextView.setText(currentProduct.title);

      TextView subTitleTextView = (TextView) productRow.findViewById(R.id.product_descriptions);
      subTitleTextView.setText(currentProduct.description);

      return productRow;
    }
  }
}
