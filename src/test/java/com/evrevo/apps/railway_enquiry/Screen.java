package com.evrevo.apps.railway_enquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Test helper: the user's steps on a screen, and what the screen shows. */
public final class Screen {

    private Screen() {
    }

    /** Opens a screen with the extras MainActivity's tile puts: its title and colour. */
    public static <T extends Activity> ActivityController<T> tile(Class<T> type, String name, String colour) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("name", name).putExtra("color", colour)).setup();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the activity started last, which must be for the given class. */
    public static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity consumes the intent, so repeated calls walk through the started
        // activities in order. With none started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the activity started last, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Types into a suggestion field and taps the suggestion that shows the given text in its
     * drop-down, as a user does. The typed text should leave that suggestion first: Robolectric
     * filters at once, so the screen's own setText on a pick filters the list again before the
     * screen reads it at that position.
     */
    public static void pick(AutoCompleteTextView field, String typed, String suggestion) {
        field.requestFocus();
        field.setText(typed);
        // Waits because the suggestions may arrive only after the looper has run the answer's
        // callback.
        Await.until(() -> position(field, suggestion) >= 0);
        // Robolectric's window has no focus, so the drop-down that filtering opens on a phone is
        // opened here.
        field.showDropDown();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Looked up again after showDropDown, since the list may have been filtered anew.
        int position = position(field, suggestion);
        // The row's own view, its position, and its position again as id make the field's
        // item-click handling run as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Matches on the row's tv_train_name text. Returns -1 when no row shows the suggestion.
     */
    private static int position(AutoCompleteTextView field, String suggestion) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (suggestion.equals(text(field.getAdapter().getView(i, null, null), R.id.tv_train_name))) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the date field's picker, sets the date and presses OK; the field shows it as yyyy-MM-dd. */
    public static void pickDate(View field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 and LocalDate months from 1, so March is 2 here and 3 in
        // the date.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK click posted to the main looper before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date.toString(), ((TextView) field).getText().toString());
    }

    /** The screen's list, once the server's answer has filled it. */
    public static ViewGroup rows(Activity screen) {
        ViewGroup rows = screen.findViewById(R.id.recycler_view);
        Await.until(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** The text of the view with the id, in an activity or under a view. */
    public static String text(Object parent, int id) {
        // parent must be an Activity or a View; anything else fails the cast.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Every text that is not empty under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only TextViews with text are kept, so blank labels add no empty entries to the joined
        // rows.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first: a view's own text comes before its children's, in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
