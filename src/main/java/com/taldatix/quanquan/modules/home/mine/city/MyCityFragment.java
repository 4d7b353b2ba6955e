/*
 * Lets the user pick up to five cities from two five-column grids, a popular list and a longer
 * list that shares some names with it, and returns the picks to the calling activity. Each grid
 * keeps its selection in a Boolean list parallel to its city list. Each click handler checks the
 * five-city limit, clears the same name in the other grid, flips the cell's style through the
 * adapter and then the flag, and refreshes the counter. Saving joins the flagged names with
 * slashes and sets them as the activity result.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 期望城市
 */

public class MyCityFragment extends TSFragment {
    @BindView(R.id.rv_city_popular)
    RecyclerView rvPopular;
    @BindView(R.id.rv_city_other)
    RecyclerView rvOther;
    @BindView(R.id.tv_city_number)
    TextView tvNumber;
    /**
     * The adapters share these list objects, so the cities added in initData appear in the grids
     * without new adapters.
     */
    private List<String> popularCities;
    private List<String> otherCities;
    /**
     * Parallel flag lists: index i says whether the city at index i of the matching city list is
     * chosen. They start all false in initData.
     */
    private List<Boolean> popularSelected;
    private List<Boolean> otherSelected;
    public final static String EXTRA_DATA = "DATA";

    private final static int CITY_REQUEST_CODE = 8110;

    public static MyCityFragment newInstance(Bundle bundle) {
        MyCityFragment myCityFragment = new MyCityFragment();
        myCityFragment.setArguments(bundle);
        return myCityFragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_city;
    }

    @Override
    protected String setCenterTitle() {
        return "期望城市";
    }

    @Override
    protected void initView(View rootView) {
        popularCities = new ArrayList<>();
        otherCities = new ArrayList<>();

        popularSelected = new ArrayList<>();
        otherSelected = new ArrayList<>();

        // These adapters get the click listeners and are the ones attached to the grids at the end
        // of this method, after the listener setup.
        final CityAdapter popularAdapter = new CityAdapter(getActivity(), popularCities);
        final CityAdapter otherAdapter = new CityAdapter(getActivity(), otherCities);

        rvPopular.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rvPopular.setAdapter(new CityAdapter(mActivity, popularCities));

        rvOther.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rvOther.setAdapter(new CityAdapter(mActivity, popularCities));

        popularAdapter.setOnItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Blocks a tap only when five cities are already chosen, this cell is off, and its
                // name is not chosen in the other grid. Example: with five chosen including 北京 in
                // the other grid, tapping 北京 here passes, because the name moves over and the
                // count stays at five.
                if (getSelectedCities().size() == 5 && popularSelected.get(position) == false &&
                        isCitySelected(popularCities.get(position)) == false) {
                    Toast.makeText(mActivity, "已选择了五个城市", Toast.LENGTH_SHORT).show();
                } else {
                    // a city chosen in the other list is deselected there before toggling here
                    if (indexOfCity(popularCities.get(position), otherCities) != -1
                            && isCitySelected(popularCities.get(position))) {
                        otherAdapter.setItemSelected(indexOfCity(popularCities.get(position), otherCities), true);
                        otherSelected.set(indexOfCity(popularCities.get(position), otherCities), false);
                    }

                    // Passes the flag before flipping it, because setItemSelected treats false as
                    // a request for the selected style. A cell that is off therefore turns on, and
                    // then its flag becomes true.
                    popularAdapter.setItemSelected(position, popularSelected.get(position));
                    popularSelected.set(position, !popularSelected.get(position));

                    // The count is rebuilt from both flag lists rather than kept as a running
                    // total.
                    tvNumber.setText("已选城市：" + getSelectedCities().size() + "/5");
                }
            }
        });

        otherAdapter.setOnItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Mirror of the popular grid's handler with the two grids swapped; the same limit
                // and cross-grid rules apply.
                if (getSelectedCities().size() == 5 && otherSelected.get(position) == false &&
                        isCitySelected(otherCities.get(position)) == false) {
                    Toast.makeText(mActivity, "已选择了五个城市", Toast.LENGTH_SHORT).show();
                } else {
                    if (indexOfCity(otherCities.get(position), popularCities) != -1
                            && isCitySelected(otherCities.get(position))) {
                        popularAdapter.setItemSelected(indexOfCity(otherCities.get(position), popularCities), true);
                        popularSelected.set(indexOfCity(otherCities.get(position), popularCities), false);
                    }

                    otherAdapter.setItemSelected(position, otherSelected.get(position));
                    otherSelected.set(position, !otherSelected.get(position));

                    tvNumber.setText("已选城市：" + getSelectedCities().size() + "/5");
                }

            }
        });

        rvPopular.setAdapter(popularAdapter);
        rvOther.setAdapter(otherAdapter);
    }

    @Override
    protected void initData() {
        popularCities.add("北京");
        popularCities.add("上海");
        popularCities.add("广州");
        popularCities.add("深圳");
        popularCities.add("武汉");
        popularCities.add("常州");
        popularCities.add("长沙");
        popularCities.add("西安");
        popularCities.add("重庆");
        popularCities.add("成都");

        otherCities.add("北京");
        otherCities.add("上海");
        otherCities.add("广州");
        otherCities.add("深圳");
        otherCities.add("武汉");
        otherCities.add("常州");
        otherCities.add("重庆");
        otherCities.add("长沙");
        otherCities.add("乌鲁木齐");
        otherCities.add("杭州");
        otherCities.add("荆州");
        otherCities.add("荆门");
        otherCities.add("宜昌");


        // One false flag per city, which keeps the flag lists the same length as the city lists
        // that get indexed together.
        for (int i = 0; i < popularCities.size(); i++) {
            popularSelected.add(false);
        }

        for (int i = 0; i < otherCities.size(); i++) {
            otherSelected.add(false);
        }

    }

    @Override
    public void setPresenter(Object presenter) {

    }


    /**
     * Builds a fresh list on every call: flagged popular cities in grid order, then flagged other
     * cities.
     */
    public List<String> getSelectedCities() {
        List<String> selectedCities = new ArrayList<>();
        for (int i = 0; i < popularSelected.size(); i++) {
            if (popularSelected.get(i)) {
                selectedCities.add(popularCities.get(i));
            }
        }

        for (int i = 0; i < otherSelected.size(); i++) {
            if (otherSelected.get(i)) {
                selectedCities.add(otherCities.get(i));
            }
        }

        return selectedCities;
    }

    /**
     * Joins the selected names with "/" between them and no trailing separator. For example, 北京
     * and 上海 give "北京/上海"; with nothing selected the loop never runs and the initial value is
     * returned.
     */
    public String joinSelectedCities() {
        String result = "";
        for (int i = 0; i < getSelectedCities().size(); i++) {
            result += getSelectedCities().get(i);
            if (i != getSelectedCities().size() - 1) {
                result += "/";
            }
        }
        return result;
    }

    /**
     * Compares the name against each entry of the current selection and reports whether any of
     * them match.
     */
    public Boolean isCitySelected(String cityName) {
        Boolean flag = false;
        for (int i = 0; i < getSelectedCities().size(); i++) {
            if (cityName.equals(getSelectedCities().get(i))) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns the index of the last entry equal to cityName, or -1 when the name is absent.
     */
    public int indexOfCity(String cityName, List<String> cities) {
        int index = -1;
        for (int j = 0; j < cities.size(); j++) {
            if (cityName.equals(cities.get(j))) {
                index = j;
            }
        }
        return index;
    }



    /**
     * Save puts the joined selection under EXTRA_DATA, returns RESULT_OK to the caller and closes
     * the activity.
     */
    @OnClick(R.id.tv_city_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city_save:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_DATA, joinSelectedCities());
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
