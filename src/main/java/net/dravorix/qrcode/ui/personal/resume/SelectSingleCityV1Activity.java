/*
 * A two-list city picker that loads a province tree with HttpUtils.getAsync and parses it with
 * Gson into CategoryCityResponse. The response arrives on the HTTP callback thread and is handed
 * to the UI thread with runOnUiThread before any view is touched. The left list shows the
 * provinces and the right list starts with the first province's subtree. A province click, sent
 * back to this activity through ProvinceAdapter, swaps the right list. A city click returns that
 * city as the "selected_city" extra with RESULT_OK and finishes.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivitySelectSingleCityV1Binding;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.ProvinceAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SelectSingleCityV1Activity extends AppCompatActivity implements ProvinceAdapter.OnProvinceClickListener {
    private ActivitySelectSingleCityV1Binding binding;

    private RecyclerView rvProvince;
    private RecyclerView rvCity;
    /**
     * Loaded once from onCreate. Results are appended to this list, not used to replace it.
     */
    private List<CategoryCityResponse.CategoryCity> provinceList = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;
    /**
     * Stays null until the response is handled. It is created in the same UI-thread runnable as
     * provinceAdapter, so a province click cannot be handled before it exists.
     */
    private CityAdapter cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_single_city_v1);
        binding = ActivitySelectSingleCityV1Binding.inflate(getLayoutInflater());
        // 初始化RecyclerView
        rvProvince = findViewById(R.id.rv_province);
        rvCity = findViewById(R.id.rv_city);

        getCategoryCity();
    }


    @Override
    public void onProvinceClick(CategoryCityResponse.CategoryCity province) {
        // A null subtree is allowed, because CityAdapter.getItemCount treats a null list as empty.
        List<CategoryCityResponse.CategoryCity> cityList = province.getSubtree();
        cityAdapter.updateCities(cityList);
    }

    private void getCategoryCity() {
        HttpUtils.getAsync("http://api.example/api/member/resume/get-category-district-tree", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败处理
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-success code the response is closed by hand. On the success path,
                // ResponseBody.string() reads the body and closes it.
                if (response.isSuccessful()) {
                    // 请求成功处理
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String responseBodyStr = responseBody.string();
                        final CategoryCityResponse res;
                        try {
                            // Parsing happens off the UI thread. A JsonParseException ends the
                            // callback with nothing shown.
                            res = new Gson().fromJson(responseBodyStr, CategoryCityResponse.class);
                        } catch (JsonParseException ex) {
                            System.out.println("GET 请求失败: " + ex.getMessage());
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception in this block, such as null data or an empty
                                // province list making get(0) throw, sends the user to
                                // LoginActivity instead of showing the lists.
                                try {
                                    provinceList.addAll(res.getData());

                                    // Add data to the adapter
                                    provinceAdapter = new ProvinceAdapter(SelectSingleCityV1Activity.this, provinceList, SelectSingleCityV1Activity.this);
                                    rvProvince.setLayoutManager(new LinearLayoutManager(SelectSingleCityV1Activity.this));
                                    rvProvince.setAdapter(provinceAdapter);

                                    // Get the city list for the first province
                                    List<CategoryCityResponse.CategoryCity> cityList = provinceList.get(0).getSubtree();
                                    cityAdapter = new CityAdapter(cityList);
                                    rvCity.setLayoutManager(new LinearLayoutManager(SelectSingleCityV1Activity.this));
                                    rvCity.setAdapter(cityAdapter);

                                    cityAdapter.setOnCityClickListener(city -> {
                                        // Pass the selected city back to the activity that started this activity
                                        Intent resultIntent = new Intent();
                                        resultIntent.putExtra("selected_city", city);
                                        setResult(Activity.RESULT_OK, resultIntent);
                                        finish();
                                    });
                                } catch (Exception e) {
                                    //如果异常 跳转到login页面
                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    }
                } else {
                    // 请求失败处理
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * Keeps a reference to the given list without copying it. Being static, it holds no reference
     * to the activity.
     */
    static class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
        private List<CategoryCityResponse.CategoryCity> cities;
        private OnCityClickListener clickListener;

        public CityAdapter(List<CategoryCityResponse.CategoryCity> cities) {
            this.cities = cities;
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            CategoryCityResponse.CategoryCity city = cities.get(position);
            holder.textView.setText(city.getName());
            // The listener is set again on every bind so that it captures the city now shown in
            // this recycled row.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onCityClick(city);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities == null ? 0 : cities.size();
        }

        /**
         * Swaps in the new list and redraws everything, since the old and new city lists have
         * nothing in common.
         */
        public void updateCities(List<CategoryCityResponse.CategoryCity> cities) {
            this.cities = cities;
            notifyDataSetChanged();
        }

        public void setOnCityClickListener(OnCityClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public interface OnCityClickListener {
            void onCityClick(CategoryCityResponse.CategoryCity city);
        }

        static class CityViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            CityViewHolder(View itemView) {
                super(itemView);
                // text1 is the only TextView inside android.R.layout.simple_list_item_1.
                textView = itemView.findViewById(android.R.id.text1);
            }
        }
    }


}
