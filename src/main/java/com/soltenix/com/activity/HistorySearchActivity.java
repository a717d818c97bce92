/*
 * Search entry screen: saved keywords are loaded from the "history" preference, split on commas,
 * and listed. Typing a keyword or tapping a saved one runs search. search moves the keyword to the
 * front, saves the list, refreshes it, and opens SearchActivity with the keyword. An empty field
 * only shows a toast.
 */
package com.soltenix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索入口：历史关键字（最近的在前）存在 "history"
 */
public class HistorySearchActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_history)
    ListView lvHistory;

    /**
     * Mutable list that is also the ArrayAdapter's data, so edits in search show after
     * notifyDataSetChanged.
     */
    List<String> history = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_history_search;
    }

    @Override
    public void initView() {
        String s = CommonUtils.getValue(this, "history", "");
        // Splitting runs only when CommonUtils.isExist accepts the saved string; otherwise the
        // list starts empty.
        if (CommonUtils.isExist(s)) {
            // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list that remove
            // and add(0, …) in search could not change.
            history.addAll(Arrays.asList(s.split(",")));
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        lvHistory.setAdapter(adapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into history because the adapter shows this same list
                // in order.
                search(history.get(position));
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                String keyword = etSearch.getText().toString();
                // Input that CommonUtils.isExist rejects never reaches search or the saved
                // history.
                if (CommonUtils.isExist(keyword)) {
                    search(keyword);
                } else {
                    showToast("搜索内容不能为空");
                }
                break;
        }
    }

    private void search(String keyword) {
        // Removing the first equal entry before inserting keeps each keyword once. For example,
        // [a, b, c] with search "b" becomes [a, c] and then [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        // The whole list is saved on every search, so the order survives a restart.
        CommonUtils.setValue(this, "history", CommonUtils.ListToString(history));
        adapter.notifyDataSetChanged();
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        openPage(intent);
    }
}
