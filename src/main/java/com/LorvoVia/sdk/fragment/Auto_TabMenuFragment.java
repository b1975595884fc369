/*
 * Wires the four text views of an inflated tab bar to one click handler and highlights the chosen
 * tab. onCreateView stores the activity as context and inflates the layout. onActivityCreated then
 * looks up the views and attaches the handler. A tap reports the tab's position to the registered
 * IMenuListener, while setCheckedPosition lets other code move the highlight without a tap.
 * Positions follow the order in which the views are added to the list: home 0, form 1, friend 2,
 * me 3.
 */
package com.LorvoVia.sdk.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class Auto_TabMenuFragment extends Fragment {
    private Context mContext;
    private TextView homeView;
    private TextView formView;
    private TextView friendView;
    private TextView meView;

    /**
     * Fixed order of the tabs; an index into this list is the position sent to the listener and
     * accepted by setCheckedPosition.
     */
    private List<TextView> views;
    private IMenuListener listener;

    private void init() {
        homeView = (TextView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(mContext, "auto_id_tab_menu_home"));
        formView = (TextView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(mContext, "auto_id_tab_menu_form"));
        friendView = (TextView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(mContext, "auto_id_tab_menu_friend"));
        meView = (TextView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(mContext, "auto_id_tab_menu_me"));
        views = new ArrayList<TextView>();
        views.add(homeView);
        views.add(formView);
        views.add(friendView);
        views.add(meView);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing at all, not even moving the highlight.
                if(listener!=null){
                    // indexOf matches the tapped view by reference, so it always yields one of 0
                    // to 3 for these four views.
                    listener.onMenuItemClick(views.indexOf(v));
                    for(TextView tv:views){
                    	// Only the tapped view is selected and given the first colour; every other
                    	// tab gets the second colour.
                    	boolean isClicked=tv==v;
                        tv.setSelected(isClicked);
                        tv.setTextColor(isClicked?Color.parseColor("#ff6600"):Color.parseColor("#666666"));
                    }
                }
            }
        };
        homeView.setOnClickListener(clickListener);
        formView.setOnClickListener(clickListener);
        friendView.setOnClickListener(clickListener);
        meView.setOnClickListener(clickListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so getView() and mContext are already set when
        // init looks up the views.
        init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mContext = getActivity();
        return inflater.inflate(
                Auto_ResourceUtils.getLayoutResId(mContext, "auto_tab_menu_fragment"),
                container, false);
    }

    /**
     * Highlights the tab at the given position; for example, 2 selects the friend tab, and a
     * position outside 0 to 3 clears every highlight. It returns early if init has not yet built
     * the list.
     */
    public void setCheckedPosition(int arg0) {
        if (isDetached()) {
            return;
        }
        if (views == null) {
            return;
        }
        for (TextView tv : views) {
            if (tv == null) {
                continue;
            }
            boolean isSelected = views.indexOf(tv) == arg0;
            tv.setSelected(isSelected);
            tv.setTextColor(isSelected?Color.parseColor("#ff6600"):Color.parseColor("#666666"));
        }
    }

    public void setOnMenuListener(IMenuListener listener) {
        this.listener = listener;
    }

    
    public interface IMenuListener {
        public void onMenuItemClick(int index);
    }
}
