/*
 * Shows a list of photo paths in a ViewPager, one ImageView a page, loaded with Glide. The
 * arguments give the photo list and the starting page. A page listener and a direct call at start
 * keep the "n/m" label in step with the page shown.
 */
package com.taldatix.quanquan.modules.photopicker;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.List;

/**
 * One page a photo, with "n/m" telling which.
 */
public class PhotoViewFragment extends TSFragment {
    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_POSITION = "position";

    private ViewPager mVpPhotos;
    private TextView mTvPhotoIndex;

    /**
     * Comes from the arguments and must not be null, since the adapter and the label read its
     * size.
     */
    private List<String> mPhotos;

    public static PhotoViewFragment newInstance(Bundle bundle) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_photo_view;
    }

    @Override
    protected String setCenterTitle() {
        return "预览";
    }

    @Override
    protected void initView(View rootView) {
        mVpPhotos = (ViewPager) rootView.findViewById(R.id.vp_photos);
        mTvPhotoIndex = (TextView) rootView.findViewById(R.id.tv_photo_index);
        mPhotos = getArguments().getStringArrayList(EXTRA_PHOTOS);
        mVpPhotos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a plain
                // identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // Glide is tied to this fragment, so loads stop with the fragment's lifecycle.
                Glide.with(PhotoViewFragment.this).load(mPhotos.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages out of range are removed, so only the pages near the current one are kept
                // in memory.
                container.removeView((View) object);
            }
        });
        mVpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Defaults to 0 when the key is missing.
        int position = getArguments().getInt(EXTRA_POSITION);
        mVpPhotos.setCurrentItem(position);
        // Called directly because setting the page already shown, such as page 0, fires no
        // onPageSelected.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Converts the zero-based page to one-based: page 2 of 5 photos shows 3/5.
        mTvPhotoIndex.setText((position + 1) + "/" + mPhotos.size());
    }

    @Override
    protected void initData() {

    }
}
