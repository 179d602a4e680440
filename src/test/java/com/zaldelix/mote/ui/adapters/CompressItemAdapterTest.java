/*
 * Checks that CompressItemAdapter renders one row for each added item, showing that item's name
 * and size, in a RecyclerView with a linear layout manager inside a bare activity.
 */
package com.zaldelix.mote.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.mote.model.CompressItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CompressItemAdapterTest {

    @Test
    public void showsEachItemsNameAndSize() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        CompressItemAdapter adapter = new CompressItemAdapter(activity);
        list.setAdapter(adapter);

        adapter.addItem(Arrays.asList(item("a.png", "1.2MB"), item("b.png", "300KB")));
        // Runs posted work, so the adapter's change notifications and the layout pass happen
        // before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Two items give two child rows; the second row is the one checked, so the test fails if
        // every row repeats the first item.
        assertEquals(2, list.getChildCount());
        assertEquals("b.png", text(list, 1, 0));
        assertEquals("300KB", text(list, 1, 1));
    }

    private static CompressItemModel item(String name, String size) {
        CompressItemModel model = new CompressItemModel();
        model.name = name;
        model.size = size;
        return model;
    }

    private static String text(RecyclerView list, int row, int view) {
        // Each row is taken to be a ViewGroup whose child 0 shows the name and child 1 shows the
        // size.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(view)).getText().toString();
    }
}
