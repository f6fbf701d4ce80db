/*
 * Fragment that shows the home list: a single-column RecyclerView whose adapter is CategoryAdapter
 * given the fixed category "Home". The view is made visible and laid out before the adapter is
 * attached in onViewCreated.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;

import com.appcolony.touchlock.screenpassword.security.R;

public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because loadHomeAdapter passes it to the adapter, so it must be set
        // first.
        this.context = getActivity();

        initRecyclerView(view);
        loadHomeAdapter();
    }

    @SuppressLint("WrongConstant")
    public final void initRecyclerView(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        // One span makes the grid a vertical single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    public void setTitle(String title) {

    }

    public void loadHomeAdapter() {
        this.recyclerView.setAdapter(new CategoryAdapter(context, "Home"));
    }

}
