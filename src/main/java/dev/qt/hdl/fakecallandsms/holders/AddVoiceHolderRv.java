/*
 * Holds the views of one voice row in a RecyclerView list. The fields are bound at construction,
 * and the adapter calls bindClickListener for each position so that a tap on the row reports that
 * item and position.
 */
package dev.qt.hdl.fakecallandsms.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.adapters.BaseRecyclerAdapter;

public class AddVoiceHolderRv extends BaseViewHolder {

    public String tag = AddVoiceHolderRv.class.getSimpleName();

    @BindView(R.id.rb_select)
    public RadioButton mRbSelected;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_size)
    public TextView mTvSize;
    @BindView(R.id.layout_item)
    public RelativeLayout mLayoutItem;

    public AddVoiceHolderRv(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Always reports mLayoutItem as the clicked view, whichever view fired the click.
     */
    private void dispatchClick(BaseRecyclerAdapter.ItemClickListener clickListener, Object item, int pos, View v){
        clickListener.onItemClick(mLayoutItem, item, pos);
    }

    public void bindClickListener(BaseRecyclerAdapter.ItemClickListener clickListener, Object item, int pos){
        // The lambda captures item and pos at bind time, so the adapter must call this again on
        // every rebind, or a recycled row reports its old item.
        mLayoutItem.setOnClickListener(v -> dispatchClick(clickListener, item, pos, v));
    }
}
