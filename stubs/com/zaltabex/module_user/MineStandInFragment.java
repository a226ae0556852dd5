// Stand-in for the user module's "mine" page, which is not in this repo: a page that says so.
package com.zaltabex.module_user;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaltabex.module_host.R;

public class MineStandInFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.host_mine_stand_in);
        return textView;
    }
}
