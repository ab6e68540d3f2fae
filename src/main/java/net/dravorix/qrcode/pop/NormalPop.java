/*
 * Shows a three-column grid of PopBean labels in a popup anchored below a view, and supplies two
 * fixed option lists for it. The same list feeds both the adapter and the click lookup, so a
 * tapped position maps straight back to its bean. A tap dismisses the popup and hands the item's
 * name and index to the caller's ClickItem.
 */
package net.dravorix.qrcode.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.PopBean;

public class NormalPop {

    /**
     * Receives the tapped item's name and index strings.
     */
    public interface ClickItem{
        void itemBack(String name,String index);
    }

    /**
     * data must stay unchanged while the popup is open, because clicks index into it by adapter
     * position. clickItem must be non-null, or a tap throws.
     */
    public static void showPop(final Context context, View v, List<PopBean> data, ClickItem clickItem){
        View view = LayoutInflater.from(context).inflate(R.layout.charactor_pop,null);
        final PopupWindow popupWindow = new PopupWindow(context);

        RecyclerView rv = view.findViewById(R.id.rv);
        PopAdapter popAdapter = new PopAdapter(context);
        popAdapter.setList(data);
        rv.setLayoutManager(new GridLayoutManager(context,3));
        rv.setAdapter(popAdapter);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); //要为popWindow设置一个背景才有效
        // Set before setContentView: full width, with height wrapped to the grid's rows.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(v);

        popAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                popupWindow.dismiss();
                // Example: position 2 of character() passes "建筑招工" and "3".
                clickItem.itemBack(data.get(position).getName(),data.get(position).getIndex());
            }
        });
    }

    /**
     * Job category options with indices "1" to "10" in list order. Only the first entry has its
     * flag set to true.
     */
    public static List<PopBean> character(){
        List<PopBean> list = new ArrayList<>();
        list.add(new PopBean("全部职位",true,"1"));
        list.add(new PopBean("餐饮招工",false,"2"));
        list.add(new PopBean("建筑招工",false,"3"));
        list.add(new PopBean("日结专区",false,"4"));
        list.add(new PopBean("兼职专区",false,"5"));
        list.add(new PopBean("工厂普工",false,"6"));
        list.add(new PopBean("白领专区",false,"7"));
        list.add(new PopBean("装修招工",false,"8"));
        list.add(new PopBean("工程司机",false,"9"));
        list.add(new PopBean("小工力工",false,"10"));
        return list;
    }

    /**
     * Two sort options keyed "newest" and "nearby". Only the first has its flag set to true.
     */
    public static List<PopBean> newList(){
        List<PopBean> list = new ArrayList<>();
        list.add(new PopBean("最新",true,"newest"));
        list.add(new PopBean("附近",false,"nearby"));
        return list;
    }
}
