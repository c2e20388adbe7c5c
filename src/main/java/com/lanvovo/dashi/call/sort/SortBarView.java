/*
 * Shows four sort tabs in one row and reports the chosen sort type and order to a single listener.
 * On construction it inflates its layout into itself, finds the RecyclerView, sets up a
 * four-column grid with SortViewBinder, and adds the four SortItems. A tap selects that tab and
 * clears the others; tapping the selected tab again flips its order if the tab shows one. Every
 * tap ends by redrawing the whole list, and the listener, set through setOnSelectChangeCallback,
 * is told the clicked tab's sort and order.
 */
package com.lanvovo.dashi.call.sort;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.service.answer.enums.SortEnum;
import com.talvavan.service.base.OrderEnum;

import me.drakeet.multitype.Items;

public class SortBarView extends FrameLayout {

    private RecyclerView recyclerView;
    private RAdapter adapter;
    private Items items;
    /**
     * Only one listener is held; setting a new one replaces the old, and while it is null, taps
     * still change the tabs but nobody is told.
     */
    private OnSelectChangeListener selectChangeListener;

    public SortBarView(@NonNull Context context) {
        super(context);
        init();
    }

    public SortBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SortBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The order is fixed: the views must be bound before the adapter is attached, and the adapter
     * must exist before initSortItems adds to items.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.call_sort_bar_view, this, true);
        bindViews(this);
        initRecyclerView();
        initSortItems();
    }

    private void bindViews(View parent) {
        recyclerView = parent.findViewById(R.id.sort_choose_view);
    }

    private void initRecyclerView() {
        // A span count of 4 matches the four items, so all tabs fit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        items = new Items();
        adapter = new RAdapter(items);
        SortViewBinder.OnItemClickListener listener = new SortViewBinder.OnItemClickListener() {
            @Override
            public void onItemClick(int index, boolean isSelect) {
                // 已选区域
                int selectIndex = 0;
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof SortItem) {
                        SortItem item = (SortItem) o;
                        if (item.isSelected()) {
                            selectIndex = i;
                        }
                    }
                }
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof SortItem) {
                        SortItem item = (SortItem) o;

                        if (i == index) {
                            item.setSelected(true);

                            OrderEnum orderEnum = item.getOrder();
                            // 再次点击已选中的项时切换升降序
                            if (selectIndex == i && item.isShowOrder()) {
                                if (OrderEnum.ASC == orderEnum) {
                                    item.setOrder(OrderEnum.DESC);
                                } else if (OrderEnum.DESC == orderEnum) {
                                    item.setOrder(OrderEnum.ASC);
                                }
                            }

                            // The listener fires on every tap, including a repeat tap on
                            // SYNTHESIZE, which has no order to flip, so the list reloads in that
                            // case too.
                            if (selectChangeListener != null) {
                                selectChangeListener.onSelectChange(item.getSort(), item.getOrder());
                            }

                        } else {
                            // Deselected tabs that show an order go back to DESC. For example,
                            // PRICE starts as ASC, but after another tab is chosen and PRICE is
                            // tapped again, it reports (PRICE, DESC).
                            item.setSelected(false);
                            if (item.isShowOrder()) {
                                item.setOrder(OrderEnum.DESC);
                            }
                        }
                    }
                }
                // A full redraw is needed because the previously selected tab and the clicked one
                // both change.
                adapter.notifyDataSetChanged();
            }
        };
        adapter.register(SortItem.class, new SortViewBinder(listener));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The first tab, SYNTHESIZE with DESC, matches the defaults in CallListFragment, so the bar
     * and the first load agree without any callback firing.
     */
    private void initSortItems() {
        Resources resources = getContext().getResources();
        // 综合排序 > 降序
        items.add(new SortItem(
                SortEnum.SYNTHESIZE,
                OrderEnum.DESC,
                resources.getString(R.string.call_sort_type_synthesize),
                true,
                false
        ));
        // 好评优先
        items.add(new SortItem(
                SortEnum.STAR,
                OrderEnum.DESC,
                resources.getString(R.string.call_sort_type_good_evaluate),
                false,
                true
        ));
        // 价格优先
        items.add(new SortItem(
                SortEnum.PRICE,
                OrderEnum.ASC,
                resources.getString(R.string.call_sort_type_goods_price),
                false,
                true
        ));
        // 解答订单
        items.add(new SortItem(
                SortEnum.ANSWERS,
                OrderEnum.DESC,
                resources.getString(R.string.call_sort_type_answer_count),
                false,
                true
        ));

        adapter.notifyDataSetChanged();
    }



    public void setOnSelectChangeCallback(OnSelectChangeListener callback) {
        this.selectChangeListener = callback;
    }

    public interface OnSelectChangeListener {
        void onSelectChange(SortEnum sortType, OrderEnum orderType);
    }
}
