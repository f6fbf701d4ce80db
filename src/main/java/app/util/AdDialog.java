/*
 * Exit dialog that lists the cross-promotion entries in a three-column grid, with exit, cancel and
 * more-apps controls. onCreate sets the content view first, then finds the views, fills the list
 * and attaches click handling.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdAdapter;
import app.model.ItemInfo;

import com.appcolony.touchlock.screenpassword.security.R;

import java.util.ArrayList;

/**
 * The listener is called only when exit is pressed, and must be non-null for that path.
 */
public class AdDialog extends Dialog implements View.OnClickListener {

    public interface OnExitListener {
        void onExit();
    }

    public Activity activity;
    public Button cancelButton;
    public CardView cardView;
    public RecyclerView adsRecyclerView;
    public ImageView moreAppsIcon;
    public Button exitButton;
    public OnExitListener listener;

    public AdDialog(Activity activity, OnExitListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public final void prepare() {
    }

    public final void loadAds() {
        // newest items first
        ArrayList<ItemInfo> reversedItems = new ArrayList<>();
        // Copies back to front without changing AppData.items, which other code may share.
        for (int i = AppData.items.size() - 1; i >= 0; i--) {
            reversedItems.add(AppData.items.get(i));
        }
        adsRecyclerView.setAdapter(new AdAdapter(activity, reversedItems));
    }

    public final void setClickListeners() {
        exitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
    }

    public final void initViews() {
        adsRecyclerView=findViewById(R.id.rv_load_ads);
        cardView=findViewById(R.id.card_view);
        moreAppsIcon=findViewById(R.id.iv_more_apps);
        exitButton=findViewById(R.id.btn_exit);
        cancelButton=findViewById(R.id.btn_cancel);


        adsRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));

        // The card is sized from the stored screen size. A width of 1080 gives 972 pixels; if the
        // size was never stored, both come out as 0.
        cardView.getLayoutParams().width = (int) (AppData.screenWidth * 0.9d);
        cardView.getLayoutParams().height = (int) (AppData.screenHeight * 0.75d);

    }

    /**
     * Exit dismisses and then notifies the listener. Cancel only dismisses. More-apps dismisses
     * and opens the more-apps page, and any exception from that is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_exit) {
            if (id != R.id.btn_cancel) {
                if (id == R.id.iv_more_apps) {
                    dismiss();
                    try {
                        AppLauncher.openMoreApps(activity);
                    } catch (Exception e) { }
                }
            } else {
                dismiss();
            }
        } else {
            dismiss();
            listener.onExit();

        }
        dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // findViewById in initViews searches this content, so it must come before initViews,
        // loadAds and setClickListeners.
        setContentView(R.layout.custom_dialog);
        initViews();
        loadAds();
        setClickListeners();
        prepare();
    }
}
