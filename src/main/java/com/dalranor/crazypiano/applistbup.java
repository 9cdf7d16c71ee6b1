package com.dalranor.crazypiano;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The maker's apps in a grid. This app's own entry opens the piano; any other opens its search in
 * the app store.
 */
public class applistbup extends Activity {
	ArrayList<String> labels;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applistbup);
		labels = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.applist)));
		GridView grid = findViewById(R.id.gridView1);
		grid.setAdapter(new MyGridviewAdapter(this, labels));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The adapter's getItem gives null, so the label is read from the list.
				String label = labels.get(position);
				if (label.equals("Fun Effects"))
					startActivity(new Intent(applistbup.this, MainActivity.class));
				else
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(label))));
			}
		});
	}
}
