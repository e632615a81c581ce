/*
 * Renders each ingredient as a row from rowlayout, showing its name and a thumbs-up or thumbs-down
 * icon. The constructor passes the list to ArrayAdapter, which uses it for the row count. It also
 * copies the list into an array that getView reads by position.
 */
package com.cytatra.gluteningredients.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytatra.gluteningredients.R;
import com.cytatra.gluteningredients.ingredients.Ingredient;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<Ingredient> {
	private final Context context;
	private final Ingredient[] values;

	public CustomAdapter(Context context, List<Ingredient> values) {
		super(context, R.layout.rowlayout, values);
		this.context = context;
		this.values = new Ingredient[values.size()];
		int pos = 0;
		for(Ingredient i : values){
			this.values[pos]=i;
			pos++;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call, and convertView is never reused.
		View rowView = inflater.inflate(R.layout.rowlayout, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.label);
		textView.setText(values[position].getName());
		
        // The icon is drawn to the left of the text, and the zeros leave the top, right and bottom
        // without a drawable.
        if (values[position].isGlutenFree())
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumbs_up, 0, 0, 0);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.thumbs_down, 0, 0, 0);
		
		return rowView;
	}
}
