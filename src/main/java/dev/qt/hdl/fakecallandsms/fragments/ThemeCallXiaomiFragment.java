/*
 * Lets the user pick a Xiaomi device theme from a grid and saves the choice. loadDevices turns
 * each name in the Xiaomi string array into a DeviceItem with a matching background, and marks the
 * saved device as selected. initViews shows the list through a DeviceAdapter. A tap moves the
 * selection, refreshes the grid and stores the device name and the brand "xiaomi".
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

public class ThemeCallXiaomiFragment extends BaseFragment {
    @BindView(R.id.grid_view)
    GridView mGridView;

    DeviceAdapter adapter;
    private List<Object> items;
    /**
     * Holds one drawable, so loadDevices can read backgrounds[i] only for i = 0; a second name in
     * the string array would go past the end of this array.
     */
    int[] backgrounds = {R.drawable.bg_xiaomi_mi5x};
    private int selectedIndex = -1;

    @Override
    protected void initViews(View v) {
        // Fills items before the adapter needs them.
        loadDevices();
        adapter = new DeviceAdapter(p(), R.layout.adapter_device_items, items);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener((parent, view, position, id) ->
                onDeviceSelected(parent, view, position, id));
    }

    private void onDeviceSelected(AdapterView<?> parent, View view, int position, long id) {
        // Unmarks the earlier choice so that only one item shows as selected.
        if (selectedIndex != -1) {
            DeviceItem devicePrevious = (DeviceItem) items.get(selectedIndex);
            devicePrevious.setSelected(false);
        }
        DeviceItem deviceNew = (DeviceItem) items.get(position);
        deviceNew.setSelected(true);
        // Makes the grid redraw the changed selected flags.
        adapter.notifyDataSetChanged();
        selectedIndex = position;
        // Writes the name and the brand one after the other; the brand value is what separates
        // this choice from a Samsung one.
        Settings.putString(p(), Settings.KEY_THEME_DEVICE, ((DeviceItem) items.get(position)).getName());
        Settings.putString(p(), Settings.KEY_THEME_BRAND, "xiaomi");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_call_xiaomi;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Compares each name with the saved device, ignoring case, and records its index in
     * selectedIndex. If nothing matches, selectedIndex stays -1.
     */
    private void loadDevices() {
        // get device in setting
        String device = Settings.getThemeDevice(p());
        // load item
        String[] datas = getResources().getStringArray(R.array.device_xiaomi);
        items = new ArrayList<>();
        // get data
        for (int i = 0; i < datas.length; i++) {
            DeviceItem deviceItem = new DeviceItem();
            deviceItem.setName(datas[i]);
            deviceItem.setImageResId(backgrounds[i]);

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
