/*
 * Supplies the cells of an Android grid: for each position it inflates the R.layout.mobile layout,
 * puts the list's string into the grid_item_label text view and picks a drawable for
 * grid_item_image by comparing that same string against a fixed chain of exact labels. The adapter
 * keeps the caller's list by reference, so getCount and later getView calls reflect whatever the
 * list holds at that moment. getItem and getItemId return fixed values, so a cell's label is only
 * read inside getView.
 */
package com.dalranor.crazypiano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * BaseAdapter whose only data is the list of label strings; the grid asks getCount for the number
 * of cells and then getView for each position it shows.
 */
public class MyGridviewAdapter extends BaseAdapter {
	/**
	 * Used only to fetch the layout inflater service on each getView call.
	 */
	private final Context context;
	/**
	 * Label per grid position; the order of this list is the order of the cells, and its strings
	 * double as the keys that choose each cell's image.
	 */
	private final ArrayList<String> mobileValues;

	public static void notifyDataChanged() { }
	
	/**
	 * Stores both references as given, with no copy, so later edits the caller makes to the list
	 * change what the grid shows once it redraws.
	 */
	public MyGridviewAdapter(Context context, ArrayList<String> mobileValues) {
		this.context = context;
		this.mobileValues = mobileValues;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Looked up from the context on every call rather than kept in a field.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new cell view is inflated on every call and convertView is not consulted, so each
		// returned view is built from scratch; with a null root the inflated view gets no layout
		// params from the grid at this point.
		View gridView = inflater.inflate(R.layout.mobile, null);

		// set value into textview
		TextView textView = gridView.findViewById(R.id.grid_item_label);
		// Position must be below getCount, which is the list size; otherwise get throws
		// IndexOutOfBoundsException.
		textView.setText(mobileValues.get(position));

		// set image based on selected text
		ImageView imageView = gridView.findViewById(R.id.grid_item_image);

		// The same string drives both the text and the image; a null entry would make the first
		// equals call below throw NullPointerException.
		String mobile = mobileValues.get(position);

		// Each label is matched with String.equals, so the match is exact, case-sensitive and
		// includes spaces; only the first equal branch runs, and a label matching none leaves the
		// image view as the layout inflated it. Example: "Feed the Baby" selects feeda here and
		// skips every later test.
		if (mobile.equals("Feed the Baby")) {
			imageView.setImageResource(R.drawable.feeda);
		} else if (mobile.equals("Feed the Baby ")) {
			// Labels that differ only by one trailing space are separate keys: "Feed the Baby "
			// with the space selects feedaz instead of feeda, and the same pairing of plain and
			// space-suffixed labels repeats for most entries below.
			imageView.setImageResource(R.drawable.feedaz);
		} else if (mobile.equals("Cars for Kids")) {
			imageView.setImageResource(R.drawable.c4ka);			
		} else if (mobile.equals("Cars for Kids ")) {
			imageView.setImageResource(R.drawable.c4kaz);
		} else if (mobile.equals("Colors")) {
			imageView.setImageResource(R.drawable.color96);			
		} else if (mobile.equals("Colors ")) {
			imageView.setImageResource(R.drawable.color96z);
		} else if (mobile.equals("ABC Animals")) {
			imageView.setImageResource(R.drawable.abcaa);			
		} else if (mobile.equals("ABC Animals ")) {
			imageView.setImageResource(R.drawable.abcaaz);
		} else if (mobile.equals("Christmas")) {
			imageView.setImageResource(R.drawable.chrisicon96);			
		} else if (mobile.equals("Christmas ")) {
			imageView.setImageResource(R.drawable.chrisicon96z);
		} else if (mobile.equals("Memory Match")) {
			imageView.setImageResource(R.drawable.match96);			
		} else if (mobile.equals("Memory Match ")) {
			imageView.setImageResource(R.drawable.match96z);
		} else if (mobile.equals("ABC Letters")) {
			imageView.setImageResource(R.drawable.abcla);			
		} else if (mobile.equals("ABC Letters ")) {
			imageView.setImageResource(R.drawable.abclaz);
		} else if (mobile.equals("Piano Fun")) {
			imageView.setImageResource(R.drawable.piano96);			
		} else if (mobile.equals("Piano Fun ")) {
			imageView.setImageResource(R.drawable.piano96z);
		} else if (mobile.equals("Baby Phone")) {
			imageView.setImageResource(R.drawable.phone96);			
		} else if (mobile.equals("Baby Phone ")) {
			imageView.setImageResource(R.drawable.phone96z);
		} else if (mobile.equals("Sleep Sound")) {
			imageView.setImageResource(R.drawable.sleep96);			
		} else if (mobile.equals("Sleep Sound ")) {
			imageView.setImageResource(R.drawable.sleep96z);
		} else if (mobile.equals("Shape Puzzles")) {
			imageView.setImageResource(R.drawable.dnd96);			
		} else if (mobile.equals("Shape Puzzles ")) {
			imageView.setImageResource(R.drawable.dnd96z);
		} else if (mobile.equals("Dots")) {
			imageView.setImageResource(R.drawable.dots96);			
		} else if (mobile.equals("Dots ")) {
			imageView.setImageResource(R.drawable.dots96z);
		} else if (mobile.equals("Fireworks")) {
			imageView.setImageResource(R.drawable.fw96);			
		} else if (mobile.equals("Fireworks ")) {
			// The space-suffixed Fireworks label selects fw96blank, not a drawable following the
			// z-suffix naming of the neighbouring pairs.
			imageView.setImageResource(R.drawable.fw96blank);
		} else if (mobile.equals("Drums")) {
			imageView.setImageResource(R.drawable.drums96);			
		} else if (mobile.equals("Drums ")) {
			imageView.setImageResource(R.drawable.drums96z);
		} else if (mobile.equals("Learn Shapes")) {
			imageView.setImageResource(R.drawable.shapes96);			
		} else if (mobile.equals("Learn Shapes ")) {
			imageView.setImageResource(R.drawable.shapes96z);
		} else if (mobile.equals("Dress Up")) {
			imageView.setImageResource(R.drawable.dress96);			
		} else if (mobile.equals("Dress Up ")) {
			imageView.setImageResource(R.drawable.dress96z);
		} else if (mobile.equals("Scratch Scenes")) {
			imageView.setImageResource(R.drawable.scratchland96);			
		} else if (mobile.equals("Scratch Scenes ")) {
			imageView.setImageResource(R.drawable.scratchland96z);
		} else if (mobile.equals("Scratch Game")) {
			imageView.setImageResource(R.drawable.scratch296);			
		} else if (mobile.equals("Scratch Game ")) {
			imageView.setImageResource(R.drawable.scratch296z);
		} else if (mobile.equals("Balloons")) {
			imageView.setImageResource(R.drawable.balloon96);			
		} else if (mobile.equals("Balloons ")) {
			imageView.setImageResource(R.drawable.balloon96z);
		} else if (mobile.equals("Animal Bubbles")) {
			imageView.setImageResource(R.drawable.bubble96);			
		} else if (mobile.equals("Animal Bubbles ")) {
			imageView.setImageResource(R.drawable.bubble96z);
		} else if (mobile.equals("Undersea Adventure")) {
			imageView.setImageResource(R.drawable.undersea96);			
		} else if (mobile.equals("Undersea Adventure ")) {
			imageView.setImageResource(R.drawable.undersea96z);
		} else if (mobile.equals("Peekaboo")) {
			imageView.setImageResource(R.drawable.peek96);			
		} else if (mobile.equals("Peekaboo ")) {
			imageView.setImageResource(R.drawable.peek96z);
		} else if (mobile.equals("Peekaboo Farm")) {
			// Because matching is whole-string, "Peekaboo Farm" never hits the earlier "Peekaboo"
			// branch; it reaches this one and selects peekfarm.
			imageView.setImageResource(R.drawable.peekfarm);			
		} else if (mobile.equals("Peekaboo Farm ")) {
			imageView.setImageResource(R.drawable.peekfarmz);
		} else if (mobile.equals("Princess Game")) {
			imageView.setImageResource(R.drawable.sprin);			
		} else if (mobile.equals("Princess Game ")) {
			imageView.setImageResource(R.drawable.sprinz);
		} else if (mobile.equals("Transport Game")) {
			imageView.setImageResource(R.drawable.cars);			
		} else if (mobile.equals("Transport Game ")) {
			imageView.setImageResource(R.drawable.carsz);
		}  else if (mobile.equals("Animal Game")) {
			imageView.setImageResource(R.drawable.sanimal);			
		} else if (mobile.equals("Animal Game ")) {
			imageView.setImageResource(R.drawable.sanimalz);
		} else if (mobile.equals("Burger")) {
			imageView.setImageResource(R.drawable.burger144);			
		} else if (mobile.equals("Burger ")) {
			imageView.setImageResource(R.drawable.burger144z);
		}  else if (mobile.equals("Fishing Match")) {
			imageView.setImageResource(R.drawable.fishing144);			
		} else if (mobile.equals("Fishing Match ")) {
			imageView.setImageResource(R.drawable.fishing144z);
		} else if (mobile.equals("Piggy Rescue")) {
			imageView.setImageResource(R.drawable.piggy144);			
		} else if (mobile.equals("Piggy Rescue ")) {
			imageView.setImageResource(R.drawable.piggy144z);
		}  else if (mobile.equals("Animal Phone")) {
			imageView.setImageResource(R.drawable.phonean144);			
		} else if (mobile.equals("Animal Phone ")) {
			imageView.setImageResource(R.drawable.phonean144z);
		} else if (mobile.equals("Piano Deluxe")) {
			imageView.setImageResource(R.drawable.piano2);			
		} else if (mobile.equals("Piano Deluxe ")) {
			imageView.setImageResource(R.drawable.piano2z);
		}  else if (mobile.equals("Match n Spell")) {
			imageView.setImageResource(R.drawable.abcmatch);			
		} else if (mobile.equals("Match n Spell ")) {
			imageView.setImageResource(R.drawable.abcmatchz);
		} else if (mobile.equals("Baby Goes Shopping")) {
			imageView.setImageResource(R.drawable.shop);			
		} else if (mobile.equals("Baby Goes Shopping ")) {
			imageView.setImageResource(R.drawable.shopz);
		}  else if (mobile.equals("Fun Play Puzzles")) {
			imageView.setImageResource(R.drawable.funplay);			
		} else if (mobile.equals("Fun Play Puzzles ")) {
			imageView.setImageResource(R.drawable.funplayz);
		} else if (mobile.equals("Fun Effects")) {
			imageView.setImageResource(R.drawable.cpiano);			
		} else if (mobile.equals("Fun Effects ")) {
			imageView.setImageResource(R.drawable.cpianoz);
		} else if (mobile.equals("Fun Effects+")) {
			// Labels ending in "+" have their own drawable and no space-suffixed twin: "Fun
			// Effects+" equals neither "Fun Effects" nor "Fun Effects " and selects cpianopaid.
			imageView.setImageResource(R.drawable.cpianopaid);			
		} else if (mobile.equals("Piano Deluxe+")) {
			imageView.setImageResource(R.drawable.piano3);			
		} else if (mobile.equals("Feed the Baby 2")) {
			// Similar prefixes do not collide: "Feed the Baby 2" is not equal to "Feed the Baby "
			// tested earlier, so it falls through to here and selects ftb2, while "Feed the Baby 2
			// " selects ftb2z in the next branch.
			imageView.setImageResource(R.drawable.ftb2);			
		} else if (mobile.equals("Feed the Baby 2 ")) {
			imageView.setImageResource(R.drawable.ftb2z);
		} else if (mobile.equals("Math Fish")) {
			imageView.setImageResource(R.drawable.numbers1);			
		} else if (mobile.equals("Math Fish ")) {
			imageView.setImageResource(R.drawable.numbers1z);
		} else if (mobile.equals("Math Fish+")) {
			imageView.setImageResource(R.drawable.numbers1paid);			
		} else if (mobile.equals("Letter Tracing")) {
			imageView.setImageResource(R.drawable.trace);			
		} else if (mobile.equals("Letter Tracing ")) {
			imageView.setImageResource(R.drawable.tracez);
		} else if (mobile.equals("Reveal Puzzles")) {
			imageView.setImageResource(R.drawable.reveal);			
		} else if (mobile.equals("Reveal Puzzles ")) {
			imageView.setImageResource(R.drawable.revealz);
		} else if (mobile.equals("Easy Coloring")) {
			imageView.setImageResource(R.drawable.coloring144);			
		} else if (mobile.equals("Easy Coloring ")) {
			imageView.setImageResource(R.drawable.coloring144z);
		} else if (mobile.equals("Touch Painting")) {
			imageView.setImageResource(R.drawable.scratchpainting);			
		} else if (mobile.equals("Touch Painting ")) {
			imageView.setImageResource(R.drawable.scratchpaintingz);
		} else if (mobile.equals("Animal Sounds")) {
			imageView.setImageResource(R.drawable.asounds);			
		} else if (mobile.equals("Animal Sounds ")) {
			imageView.setImageResource(R.drawable.asoundsz);
		} else if (mobile.equals("Kitchen Party")) {
			imageView.setImageResource(R.drawable.kparty);			
		} else if (mobile.equals("Kitchen Party ")) {
			imageView.setImageResource(R.drawable.kpartyz);
		} else if (mobile.equals("Doll House")) {
			imageView.setImageResource(R.drawable.house1);			
		} else if (mobile.equals("Doll House ")) {
			imageView.setImageResource(R.drawable.house1z);
		} else if (mobile.equals("Doll House Premium")) {
			// "Doll House Premium" matches only as the full string, so the "Doll House" and "Doll
			// House " branches just above never catch it, and it has no space-suffixed form.
			imageView.setImageResource(R.drawable.house1paid);			
		} else if (mobile.equals("Dinosaur Dig")) {
			imageView.setImageResource(R.drawable.dinodig);			
		} else if (mobile.equals("Dinosaur Dig ")) {
			imageView.setImageResource(R.drawable.dinodigz);
		} else if (mobile.equals("Touch and Make")) {
			imageView.setImageResource(R.drawable.tandm);			
		} else if (mobile.equals("Touch and Make ")) {
			imageView.setImageResource(R.drawable.tandmz);
		} else if (mobile.equals("Piggy Evolution")) {
			imageView.setImageResource(R.drawable.pigevo1);			
		} else if (mobile.equals("Piggy Evolution ")) {
			imageView.setImageResource(R.drawable.pigevo1z);
		} else if (mobile.equals("Panda Evolution")) {
			imageView.setImageResource(R.drawable.evo1);			
		} else if (mobile.equals("Panda Evolution ")) {
			imageView.setImageResource(R.drawable.evo1z);
		} else if (mobile.equals("Dinosaur Learning")) {
			imageView.setImageResource(R.drawable.dinolearn);			
		} else if (mobile.equals("Dinosaur Learning ")) {
			imageView.setImageResource(R.drawable.dinolearnz);
		} else if (mobile.equals("Learn to Count")) {
			imageView.setImageResource(R.drawable.ltcount);			
		} else if (mobile.equals("Learn to Count ")) {
			imageView.setImageResource(R.drawable.ltcountz);
		} else if (mobile.equals("Balloons Paid")) {
			// A single label with no space-suffixed partner; the plain "Balloons" pair is handled
			// earlier in the chain.
			imageView.setImageResource(R.drawable.balloonpaid);			
		} else if (mobile.equals("Learn to Count Animals")) {
			imageView.setImageResource(R.drawable.ltca);			
		} else if (mobile.equals("Learn to Count Animals ")) {
			imageView.setImageResource(R.drawable.ltcaz);
		} else if (mobile.equals("Animal Shape Puzzles")) {
			imageView.setImageResource(R.drawable.animalpuzzles144);			
		} else if (mobile.equals("Animal Shape Puzzles ")) {
			imageView.setImageResource(R.drawable.animalpuzzles144z);
		} else if (mobile.equals("Grumpy Farmer")) {
			imageView.setImageResource(R.drawable.gfarmer);			
		} else if (mobile.equals("Grumpy Farmer ")) {
			imageView.setImageResource(R.drawable.gfarmerz);
		} else if (mobile.equals("Car ABCs")) {
			imageView.setImageResource(R.drawable.cart);			
		} else if (mobile.equals("Car ABCs ")) {
			imageView.setImageResource(R.drawable.cartz);
		} else if (mobile.equals("Dress Up Deluxe")) {
			// "Dress Up Deluxe" selects dress96, the same drawable chosen for the plain "Dress Up"
			// label, and has no space-suffixed form.
			imageView.setImageResource(R.drawable.dress96);			
		} else if (mobile.equals("Backyard Cleanup")) {
			imageView.setImageResource(R.drawable.clean);			
		} else if (mobile.equals("Backyard Cleanup ")) {
			imageView.setImageResource(R.drawable.cleanz);
		} else if (mobile.equals("Cleanup Deluxe")) {
			// "Cleanup Deluxe" is a separate key from "Backyard Cleanup" and selects cleanpaid.
			imageView.setImageResource(R.drawable.cleanpaid);			
		} else if (mobile.equals("Doll House Princess")) {
			imageView.setImageResource(R.drawable.housep);			
		} else if (mobile.equals("Doll House Princess ")) {
			imageView.setImageResource(R.drawable.housepz);
		} else if (mobile.equals("Doll House Princess+")) {
			imageView.setImageResource(R.drawable.houseppaid);			
		} else if (mobile.equals("Car Racer")) {
			imageView.setImageResource(R.drawable.cartonly);			
		} else if (mobile.equals("Car Racer ")) {
			imageView.setImageResource(R.drawable.cartonlyz);
		} else if (mobile.equals(" ")) {
			// A label made of exactly one space selects the clear drawable; an empty string or two
			// spaces equal none of the keys and keep the inflated image.
			imageView.setImageResource(R.drawable.clear);
		}

		// The text is always set, while the image is set only when a key matched.
		return gridView;
	}

	/**
	 * One cell per list entry, counted from the shared list at the moment of the call.
	 */
	@Override
	public int getCount() {
		return mobileValues.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; code that needs a cell's label has to read the list it
		// passed to the constructor.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

}
