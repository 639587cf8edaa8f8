/*
 * Lets the user pick a Samsung device theme from a grid and saves the choice. loadDevices builds
 * one DeviceItem for each name in the string array, pairs it with a background drawable by index,
 * and marks the item whose name matches the saved device. initViews then wraps that list in a
 * DeviceAdapter for the grid. A tap moves the selected flag, refreshes the grid and writes the
 * device name and the brand "samsung" to Settings. selectedIndex is the shared state that tells
 * each tap which item to clear.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.adapter.DeviceAdapter;
import dev.qt.hdl.fakecallandsms.model.DeviceItem;
import dev.qt.hdl.fakecallandsms.utils.Settings;

import java.util.ArrayList;
import java.util.List;

public class ThemeCallSamSungFragment extends BaseFragment {
    @BindView(R.id.grid_view)
    GridView mGridView;
    DeviceAdapter adapter;
    private List<Object> items;
    /**
     * Matched to the names in R.array.device_samsung by index, so this array needs an entry for
     * every name in it.
     */
    int[] backgrounds = {R.drawable.bg_theme_samsung_s8, R.drawable.bg_theme_samsung_note8, R.drawable.bg_theme_samsung_s7, R.drawable.bg_theme_samsung_note5,
            R.drawable.bg_theme_samsung_s6, R.drawable.bg_theme_samsung_note4, R.drawable.bg_theme_samsung_s5};
    /**
     * -1 means no item is selected yet.
     */
    private int selectedIndex = -1;


    @Override
    protected void initViews(View v) {
        // Has to run before the adapter is built, because it creates the items list the adapter
        // shows.
        loadDevices();
        adapter = new DeviceAdapter(p(), R.layout.adapter_device_items, items);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener((parent, view, position, id) ->
                onDeviceSelected(parent, view, position, id));
    }

    private void onDeviceSelected(AdapterView<?> parent, View view, int position, long id) {
        // Clears the previously selected item first, so that only the tapped item stays marked.
        if (selectedIndex != -1) {
            DeviceItem devicePrevious = (DeviceItem) items.get(selectedIndex);
            devicePrevious.setSelected(false);
        }
        DeviceItem deviceNew = (DeviceItem) items.get(position);
        deviceNew.setSelected(true);
        // Redraws the grid so the selection change becomes visible.
        adapter.notifyDataSetChanged();
        selectedIndex = position;

        // Saves both the device name and the brand, so that the saved device and the saved brand
        // refer to the same pick.
        Settings.putString(p(), Settings.KEY_THEME_DEVICE, ((DeviceItem) items.get(position)).getName());
        Settings.putString(p(), Settings.KEY_THEME_BRAND, "samsung");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_call_samsung;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Rebuilds items from scratch on each call and sets selectedIndex to the saved device's
     * position, if one is found.
     */
    private void loadDevices() {
        // get device in setting
        String device = Settings.getThemeDevice(p());
        // load item
        String[] datas = getResources().getStringArray(R.array.device_samsung);
        items = new ArrayList<>();
        // get data
        for (int i = 0; i < datas.length; i++) {
            DeviceItem deviceItem = new DeviceItem();
            deviceItem.setName(datas[i]);
            deviceItem.setImageResId(backgrounds[i]);

            // The name comparison ignores case; if nothing matches, selectedIndex stays -1 and
            // every item starts unselected.
            if (datas[i].equalsIgnoreCase(device)) {
                deviceItem.setSelected(true);
                selectedIndex = i;
            } else {
                deviceItem.setSelected(false);
            }

            items.add(deviceItem);
        }
    }
}
