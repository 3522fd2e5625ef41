/*
 * Shows a weather forecast of at most fifteen days for the city named in the launching intent.
 * init inflates the layout, binds the forecast view and reads the "city_name" extra, then calls
 * getData. getData shows the loading view and requests the forecast asynchronously. On success it
 * hides the loading view and passes the list to Weather15DayView. A failure or a non-success
 * return shows an error view whose click runs getData again.
 */
package com.dallenix.forum.activity.weather;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallenix.forum.R;
import com.dallenix.forum.util.WeatherParamUtil;
import com.qianfanyun.base.apiservice.OtherService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;
import com.wangjing.utilslibrary.StringUtils;

import network.ApiClient;

import network.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class Weather15DayActivity extends BaseActivity {

    /**
     * Set in init from the "city_name" extra, so it is never null once getData runs; a missing or
     * empty extra becomes "".
     */
    public String cityName;

    @BindView(R.id.weather15DayView)
    Weather15DayView weather15DayView;

    @Override
    public void setAppTheme() {

    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather15_day);
        // Must follow setContentView, since binding looks up weather15DayView in the inflated
        // layout.
        ButterKnife.bind(this);

        setSlideBack();

        cityName = getIntent().getStringExtra("city_name");
        if (StringUtils.isEmpty(cityName)) {
            cityName = "";
        }

        getData();
    }

    private void getData() {
        // The loading state stays up until one of the callbacks hides it or replaces it with an
        // error.
        mLoadingView.showLoading(false);
        ApiClient.getInstance().create(OtherService.class).getWeather15Day(cityName, WeatherParamUtil.Companion.getRequestParam()).enqueue(new ApiCallback<BaseEntity<List<Weather15DayEntity.DataEntity>>>() {
            @Override
            public void onFail(Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call, Throwable cause, int tag) {
                mLoadingView.showError(false, tag);
                // Each retry re-enters getData, which shows loading again and issues a fresh
                // request.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(BaseEntity<List<Weather15DayEntity.DataEntity>> result) {
                mLoadingView.hideLoading();
                // Caps the list at fifteen days: 20 entries gives subList(0, 15), which is indices
                // 0 to 14, while 15 or fewer pass through unchanged.
                if (result.getData().size() > 15) {
                    weather15DayView.setData(result.getData().subList(0, 15));
                } else {
                    weather15DayView.setData(result.getData());
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<Weather15DayEntity.DataEntity>> result, int tag) {
                // Non-success return codes are handled the same way as a transport failure,
                // including the retry click.
                mLoadingView.showError(false, tag);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        });
    }
}
