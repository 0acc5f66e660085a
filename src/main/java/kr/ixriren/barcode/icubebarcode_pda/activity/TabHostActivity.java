package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * Common host of a menu's tab fragments: action-bar tabs over a ViewPager. A subclass gives its
 * layout, the tab titles and the fragment of each page. The title is the "MenuNm" extra that
 * MainActivity puts.
 * The fragments take "visible / hidden" only from setMenuVisibility, which FragmentPagerAdapter
 * calls. Page 0 gets setMenuVisibility(true) before its onCreateView, so it must be a fragment that
 * tolerates that; every other page is created before it is first shown (offscreen limit = page
 * count), because those fragments read their views and sessionData on the first visible call.
 */
public abstract class TabHostActivity extends CommonFrameActivityStructor implements ActionBar.TabListener {

    protected ViewPager tabbar_pager;
    private TabPagerAdapter tabPagerAdapter;
    private String menuName;

    private final int tabbarLayoutId;                          // 레이아웃 (ViewPager id : tabbar_pager)
    private final String[] tabTitles;                          // 탭 제목, 페이지 순서
    private final Class<? extends Fragment>[] tabFragments;    // 페이지마다의 Fragment

    @SafeVarargs
    protected TabHostActivity(int _tabbarLayoutId, String[] _tabTitles, Class<? extends Fragment>... _tabFragments) {
        tabbarLayoutId = _tabbarLayoutId;
        tabTitles = _tabTitles;
        tabFragments = _tabFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(tabbarLayoutId);

        Intent intent = getIntent();
        menuName = (intent.hasExtra("MenuNm") ? intent.getStringExtra("MenuNm") : "");

        tabPagerAdapter = new TabPagerAdapter();
        tabbar_pager = (ViewPager) findViewById(R.id.tabbar_pager);
        tabbar_pager.setAdapter(tabPagerAdapter);
        // 모든 페이지를 미리 생성한다 (처음 보여질 때 Fragment가 View와 sessionData를 읽는다)
        tabbar_pager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        // 스와이프 -> 탭 선택
        tabbar_pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getActionBar().setSelectedNavigationItem(position);
            }
        });

        ActionBar actionBar = getActionBar();
        actionBar.setTitle(menuName);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (String title : tabTitles) {
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    protected void onStart() {
        setCurrentContext(this);
        super.onStart();
    }

    /**
     * The fragments call their own startActivityForResult; FragmentActivity.onActivityResult sends
     * each such result back to the fragment that asked for it, so super must be called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 탭 선택 -> 페이지 이동
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        tabbar_pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return Fragment.instantiate(TabHostActivity.this, tabFragments[position].getName());
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }
}
