/*
 * Applies the choice from the record-type popup to PayRecordActivity: it sets the type label and
 * recordType ("" for all, "1" for income, "2" for spending), then reloads from page 1.
 */
package com.lanmetix.redpack.activity;

import com.lanmetix.im.readpack.R;

import unnamed.RecordTypePopup;

public class MonthTypeListener implements RecordTypePopup.OnTypeSelectedListener {
    private final PayRecordActivity owner;
    public MonthTypeListener(PayRecordActivity team) {
        owner = team;
    }

    @Override
    public void onTypeSelected(int position) {
        // A position outside 0–2 leaves the label and type unchanged but still reloads.
        switch (position) {
            case 0: // 全部
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_all));
                owner.recordType = "";
                break;
            case 1: // 收入
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_income));
                owner.recordType = "1";
                break;
            case 2: // 支出
                owner.mBinding.tvType.setText(owner.getString(R.string.mine_wallet_record_pay));
                owner.recordType = "2";
                break;
        }
        // Resetting to page 1 makes requestRecords replace the list instead of appending to it.
        owner.pageIndex = 1;
        owner.requestRecords();
    }
}
