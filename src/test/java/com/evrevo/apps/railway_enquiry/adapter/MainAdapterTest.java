package com.evrevo.apps.railway_enquiry.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.model.MainModel;
import com.evrevo.apps.railway_enquiry.utils.FullLengthRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainAdapterTest {

    @Test
    public void menuTilesShowTheirTitlesInThreeColumnsAndReportClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<MainModel> tiles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            MainModel tile = new MainModel();
            tile.name = "Tile " + i;
            tile.drawable = android.R.drawable.star_on;
            tiles.add(tile);
        }
        MainAdapter adapter = new MainAdapter(tiles, activity);
        final Object[] clicked = new Object[2];
        adapter.listener = (position, view) -> {
            clicked[0] = position;
            clicked[1] = view;
        };
        FullLengthRecyclerView grid = new FullLengthRecyclerView(activity, null);
        grid.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setAdapter(adapter);
        grid.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 300, grid.getMeasuredHeight());

        assertEquals(9, grid.getChildCount());
        assertTrue(grid.getChildAt(0).getHeight() > 0);
        for (int i = 0; i < 9; i++) {
            View tile = grid.getChildAt(i);
            assertEquals("Tile " + i, ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
            assertEquals((i % 3) * 100, tile.getLeft());
            assertEquals((i / 3) * tile.getHeight(), tile.getTop());
        }
        assertEquals(3 * grid.getChildAt(0).getHeight(), grid.getMeasuredHeight());

        View tile = grid.getChildAt(7);
        tile.findViewById(R.id.card_view).performClick();
        assertEquals(7, clicked[0]);
        assertSame(tile.findViewById(R.id.tv_name), clicked[1]);
    }
}
