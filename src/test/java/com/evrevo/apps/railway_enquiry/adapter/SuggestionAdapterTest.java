package com.evrevo.apps.railway_enquiry.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The station and train suggestions: each adapter's filter searches its asset database for the
 * typed text and shows name and code in the suggestion rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionAdapterTest {

    private static String suggest(BaseAdapter adapter, String typed, int expected) {
        ((Filterable) adapter).getFilter().filter(typed);
        Await.until(() -> adapter.getCount() > 0);
        assertEquals(expected, adapter.getCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            shown.append(((TextView) row.findViewById(R.id.tv_train_name)).getText()).append(" / ")
                    .append(((TextView) row.findViewById(R.id.tv_code)).getText()).append(";");
        }
        return shown.toString();
    }

    @Test
    public void stationByPartOfNameAndTrainByPartOfNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("PT DEEN DAYAL UPADHYAYA JN / DDU;",
                suggest(new StationAdapter(activity, new ArrayList<>()), "deen", 1));
        assertEquals("HOWRAH NEW DELHI RAJDHANI - 12301 / 12301;NEW DELHI HOWRAH RAJDHANI - 12302 / 12302;",
                suggest(new TrainAdapter(activity, new ArrayList<>()), "1230", 2));
    }
}
