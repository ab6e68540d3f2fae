/*
 * City picker that reads a bundled JSON asset of cities and sorts each city into a current, hot or
 * letter group by its key. It flattens the groups into one list of header and item rows for a
 * RecyclerView. onCreate runs initData, then groupCityList, then the adapter, then
 * initLetterPositionMap, so the letter positions match the exact list the adapter shows. Touching
 * a letter in the side bar scrolls to that letter's header. Tapping a city in any group returns it
 * with RESULT_OK under "selected_city" and finishes.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.resume.CityBean;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.JsonReadUtil;
import net.dravorix.qrcode.widgets.LetterListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityActivity extends AppCompatActivity implements LetterListView.OnTouchingLetterChangedListener {
    private static final String CityFileName = "allcity.json";
    /**
     * Static so the static nested CityAdapter can read it when it binds the hot grid. Because it
     * outlives the activity, initData clears it first, or a second opening would list every hot
     * city twice.
     */
    protected static List<CityBean> hotCityList = new ArrayList<CityBean>();
    protected List<CityBean> curCityList = new ArrayList<CityBean>();

    protected List<CityBean> allCityList = new ArrayList<CityBean>();

    private LetterListView letterListView;
    private RecyclerView totalCityRv;

    /**
     * Maps a letter group key to the adapter position of its header row; only letter headers are
     * entered.
     */
    private Map<String, Integer> letterPositionMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        totalCityRv = findViewById(R.id.total_city_rv);
        totalCityRv.setLayoutManager(new LinearLayoutManager(this));
        letterListView = findViewById(R.id.total_city_letters_lv);

        initData();

        List<GroupItem> data = groupCityList();
        CityAdapter adapter = new CityAdapter(data);
        totalCityRv.setAdapter(adapter);
        initLetterPositionMap(data);
        letterListView.setOnTouchingLetterChangedListener(this);
    }

    /**
     * Each JSON entry is sorted by its key. "热门" goes to the hot list, "当前" goes to the current
     * list, and a single uppercase letter A–Z goes to allCityList. Keys of other forms are parsed
     * but kept in no list.
     */
    private void initData() {
        hotCityList.clear();
        curCityList.clear();
        allCityList.clear();

        String json = JsonReadUtil.getJsonStr(this, CityFileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws if any of the five fields is missing. The catch then ends the loop,
            // and the cities parsed before that entry stay in the lists.
            JSONArray jsonArray = jsonObject.getJSONArray("City");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject resultObject = jsonArray.getJSONObject(j);
                String name = resultObject.getString("name");
                String key = resultObject.getString("key");
                String pinyin = resultObject.getString("full");
                String first = resultObject.getString("first");
                String cityCode = resultObject.getString("code");
                CityBean cityBean = new CityBean();
                cityBean.setName(name);
                cityBean.setKey(key);
                cityBean.setPinyin(pinyin);
                cityBean.setFirst(first);
                cityBean.setCityCode(cityCode);

                if(key.equals("热门")){
                    hotCityList.add(cityBean);
                }else if(key.equals("当前")){
                    curCityList.add(cityBean);
                }
                if(GlcsStringUtil.isNotEmpty(cityBean.getKey()) && key.matches("[A-Z]")){
                    allCityList.add(cityBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This fixed entry is added after the try block, so it is added even when parsing fails,
        // and the current-city group has at least one row.
        CityBean cityBean = new CityBean();
        cityBean.setName("成都");
        cityBean.setKey("0");
        cityBean.setPinyin("chengdu");
        cityBean.setFirst("C");
        cityBean.setCityCode("5101");
        curCityList.add(cityBean);
    }


    /**
     * Rows come out in this order: the current header and its cities, then the hot header and one
     * grid row, then each letter header followed by its cities. For example, keys B, A, A with one
     * current city and some hot cities give: current header, city, hot header, grid row, "A",
     * city, city, "B", city.
     */
    private List<GroupItem> groupCityList() {
        List<GroupItem> groupedCities = new ArrayList<>();

        // Add "当前城市" group header and items
        if (!curCityList.isEmpty()) {
            groupedCities.add(new GroupItem(true, "当前城市", null));
            for (CityBean city : curCityList) {
                groupedCities.add(new GroupItem(false, "当前城市", city));
            }
        }

        // Add "热门城市" group header and items
        if (!hotCityList.isEmpty()) {
            // The hot group has one placeholder row with a null key and null city; the adapter
            // draws all of hotCityList inside that single row as a grid.
            groupedCities.add(new GroupItem(true, "热门城市", null));
            // 把热门城市塞入一个Grid
            groupedCities.add(new GroupItem(false, null, null));
        }

        // Add other groups dynamically
        Map<String, List<CityBean>> cityMap = new HashMap<>();
        for (CityBean city : allCityList) {
            String key = city.getKey(); // Get key from CityBean
            if (!cityMap.containsKey(key)) {
                cityMap.put(key, new ArrayList<>());
            }
            cityMap.get(key).add(city);
        }

        // Sort the keys in ascending order
        List<String> sortedKeys = new ArrayList<>(cityMap.keySet());
        // The keys are single uppercase letters, so natural String order is alphabetical, and it
        // matches the order the headers appear in the list.
        Collections.sort(sortedKeys); // Sort keys alphabetically

        // Iterate through the sorted keys and create group headers with items
        for (String key : sortedKeys) {
            groupedCities.add(new GroupItem(true, key, null)); // Group header
            List<CityBean> citiesInGroup = cityMap.get(key);
            for (CityBean city : citiesInGroup) {
                groupedCities.add(new GroupItem(false, key, city)); // City item in the group
            }
        }

        return groupedCities;
    }

    /**
     * Skips the current and hot headers, so only letters are jump targets. In the example with one
     * current city, header "A" is stored at position 4: 0 current header, 1 city, 2 hot header, 3
     * grid, 4 "A".
     */
    private void initLetterPositionMap(List<GroupItem> data) {
        letterPositionMap.clear();
        for (int i = 0; i < data.size(); i++) {
            GroupItem item = data.get(i);
            if (item.isGroupHeader) {
                if(!item.groupKey.equals("当前城市") && !item.groupKey.equals("热门城市")){
                    letterPositionMap.put(item.groupKey, i);
                    System.out.println("Adding letter: " + item.groupKey + " at position: " + i);
                }
            }
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // A letter with no cities has no entry, so touching it does nothing.
        if (letterPositionMap.containsKey(s)) {
            // The cast relies on the LinearLayoutManager set in onCreate. An offset of 0 puts the
            // header at the top of the list.
            int position = letterPositionMap.get(s);
            ((LinearLayoutManager) totalCityRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * A tapped city goes back to the caller under "selected_city", the key the other city picker
     * returns its pick under.
     */
    private static void pick(View view, CityBean city) {
        // Static so the static nested adapters can call it. The activity is found by casting the
        // tapped view's context, which must be an Activity.
        Activity activity = (Activity) view.getContext();
        activity.setResult(RESULT_OK, new Intent().putExtra("selected_city", city));
        activity.finish();
    }

    // 内部类：分组项目
    private static class GroupItem {
        /**
         * Header rows carry a key and a null city, city rows carry both, and the hot-grid
         * placeholder has neither.
         */
        boolean isGroupHeader;  // 是否为分组头
        String groupKey;        // 分组的标签 [A-Z]
        CityBean city;          // 实际的城市

        public GroupItem(boolean isGroupHeader, String groupKey, CityBean city) {
            this.isGroupHeader = isGroupHeader;
            this.groupKey = groupKey;
            this.city = city;
        }
    }
    // 内部类：适配器
    private static class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The three header types share one layout and one holder; they are split only so
         * getItemViewType can tell the groups apart.
         */
        private static final int TYPE_CURRENT_CITY_HEADER = 0;
        private static final int TYPE_CURRENT_CITY = 1;
        private static final int TYPE_HOT_CITIES_HEADER = 2;
        private static final int TYPE_HOT_CITY_GRID = 3;
        private static final int TYPE_LETTER_GROUP_HEADER = 4;
        private static final int TYPE_LETTER_CITY_ITEM = 5;

        private List<GroupItem> dataList;

        public CityAdapter(List<GroupItem> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CURRENT_CITY_HEADER ||
                viewType == TYPE_HOT_CITIES_HEADER ||
                viewType == TYPE_LETTER_GROUP_HEADER) {
                View view = inflater.inflate(R.layout.group_header_layout, parent, false);
                return new GroupHeaderViewHolder(view);
            } else if (viewType == TYPE_CURRENT_CITY) {
                View view = inflater.inflate(R.layout.item_current_city, parent, false);
                return new CurrentCityViewHolder(view);
            } else if (viewType == TYPE_HOT_CITY_GRID) {
                View view = inflater.inflate(R.layout.hot_city_grid_layout, parent, false);
                RecyclerView gridRecyclerView = view.findViewById(R.id.hot_city_grid_recycler_view);
                // The nested grid gets its layout manager once, at creation; its adapter is set on
                // each bind.
                gridRecyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 3)); // 3 columns
                return new HotCityGridViewHolder(view);
            } else if (viewType == TYPE_LETTER_CITY_ITEM) {
                View view = inflater.inflate(R.layout.item_city, parent, false);
                return new LetterCityViewHolder(view);
            } else {
                // Fallback handling for unexpected view types
                throw new IllegalArgumentException("Invalid view type");
            }
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header rows show their key. City rows show the name and return that city when
            // tapped. The grid row gets a new HotCityGridAdapter over the static hotCityList on
            // every bind.
            GroupItem item = dataList.get(position);

            if (holder instanceof GroupHeaderViewHolder) {
                GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) holder;
                groupHeaderViewHolder.groupKeyTv.setText(item.groupKey);
            } else if (holder instanceof CurrentCityViewHolder) {
                CurrentCityViewHolder currentCityViewHolder = (CurrentCityViewHolder) holder;
                // Bind current city data to the view
                currentCityViewHolder.cityName.setText(item.city.getName());
                holder.itemView.setOnClickListener(v -> pick(v, item.city));
            } else if (holder instanceof HotCityGridViewHolder) {
                HotCityGridViewHolder hotCityGridViewHolder = (HotCityGridViewHolder) holder;
                HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(hotCityList); // Pass hotCityList
                hotCityGridViewHolder.gridRecyclerView.setAdapter(hotCityGridAdapter);  // 设置适配器
            } else if (holder instanceof LetterCityViewHolder) {
                LetterCityViewHolder letterCityViewHolder = (LetterCityViewHolder) holder;
                // Bind letter city data to the view
                letterCityViewHolder.cityName.setText(item.city.getName());
                holder.itemView.setOnClickListener(v -> pick(v, item.city));
            }

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A non-header row is typed by the key of the row before it. The second current city
            // still matches because the row before it, the first current city, also has the key
            // "当前城市". A letter city after another city of the same letter matches the same way
            // through its letter key.
            GroupItem item = dataList.get(position);

            if (item.isGroupHeader) {
                if(item.groupKey.equals("当前城市")) {
                    return TYPE_CURRENT_CITY_HEADER;  // Type for "当前城市" header
                }else if(item.groupKey.equals("热门城市")){
                    return TYPE_HOT_CITIES_HEADER;
                }else {
                    return TYPE_LETTER_GROUP_HEADER;
                }
            }else {
                // Handle non-header items based on previous group context
                // 如果item是非标题类型，需要根据前一个item的key来判断
                if (position > 0 && dataList.get(position - 1).groupKey.equals("当前城市")) {
                    return TYPE_CURRENT_CITY;  // "当前城市"下的城市
                } else if (position > 0 && dataList.get(position - 1).groupKey.equals("热门城市")) {
                    return TYPE_HOT_CITY_GRID;  // "热门城市"下方的Grid
                } else if (position > 0 && dataList.get(position - 1).groupKey.matches("[A-Z]")) {
                    return TYPE_LETTER_CITY_ITEM;  // 字母开头的分组下的城市
                } else {
                    // A non-header row at position 0, or one after a row that fits none of these
                    // groups, throws here.
                    throw new IllegalArgumentException("Invalid item at position " + position);
                }
            }
        }


        static class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
            TextView groupKeyTv;

            GroupHeaderViewHolder(View itemView) {
                super(itemView);
                groupKeyTv = itemView.findViewById(R.id.group_key_tv);
            }
        }

        static class CurrentCityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;

            public CurrentCityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name); // Bind city name TextView
            }
        }

        static class LetterCityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;

            public LetterCityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name); // Bind city name TextView
            }
        }

        static class HotCityGridViewHolder extends RecyclerView.ViewHolder {
            RecyclerView gridRecyclerView;

            public HotCityGridViewHolder(View itemView) {
                super(itemView);
                gridRecyclerView = itemView.findViewById(R.id.hot_city_grid_recycler_view); // Find the RecyclerView
            }

        }

        /**
         * Shows each hot city in the grid with the same item_city layout as the letter rows, and
         * returns the city through pick when tapped.
         */
        private static class HotCityGridAdapter extends RecyclerView.Adapter<HotCityGridAdapter.HotCityGridItemViewHolder> {

            private List<CityBean> hotCities; // Your data model for the hot cities

            // 构造方法接受热门城市列表
            public HotCityGridAdapter(List<CityBean> hotCities) {
                this.hotCities = hotCities;
            }

            @NonNull
            @Override
            public HotCityGridItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 创建布局，可以与 item_city 或 item_current_city 进行复用
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city, parent, false);
                return new HotCityGridItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull HotCityGridItemViewHolder holder, int position) {
                // 绑定数据到 ViewHolder
                CityBean city = hotCities.get(position);
                // 设置热门城市名称
                holder.cityName.setText(city.getName());
                holder.itemView.setOnClickListener(v -> pick(v, city));
            }

            @Override
            public int getItemCount() {
                return hotCities.size(); // 热门城市数量
            }

            // 内部类 ViewHolder
            static class HotCityGridItemViewHolder extends RecyclerView.ViewHolder {

                TextView cityName; // 用于显示城市名称

                public HotCityGridItemViewHolder(@NonNull View itemView) {
                    super(itemView);
                    cityName = itemView.findViewById(R.id.city_name); // 绑定城市名称 TextView
                }
            }
        }
    }
}
