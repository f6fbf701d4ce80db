/*
 * Fragment that shows one category, named by its "id" argument, as a single-column list whose rows
 * come from CategoryAdapter. onViewCreated finds the list first, then sets its adapter.
 */
package app.ui.fragment;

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

public class CategoryFragment extends Fragment {
    public RecyclerView recyclerView;
    public Context context;
    public String categoryId;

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
        // Must be set before loadCategory, which hands this context to the adapter.
        this.context = getActivity();

        initRecyclerView(view);
        loadCategory();
        setupListeners();
    }

    public final void setupListeners() {
    }

    public final void initRecyclerView(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // A grid with one span lays rows out as a vertical single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    public void setTitle(String title) {

    }

    public void loadCategory() {
        // Requires arguments carrying a string under "id". If the key is absent, getString gives
        // null, and that null goes to the adapter.
        this.categoryId = getArguments().getString("id");
        this.recyclerView.setAdapter(new CategoryAdapter(this.context, categoryId));
    }

}
