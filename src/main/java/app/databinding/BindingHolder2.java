package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of one of two layouts. layoutType records which constructor filled it. The
 * shared fields change type with it: binding is an ImageView for 0 and a LinearLayoutHolder
 * for 1, listView is a Layer or a RecyclerView, and layerView is a Layer or a TextView. Check
 * layoutType before casting.
 */
public final class BindingHolder2 {


    public final Object binding;
    public final View primaryView;
    public final int layoutType;
    public final TextView titleText;
    public final View groupView;


    public final AppCompatButton button;
    public final View layerView;
    public final TextView subtitleText;
    public final View listView;
    public final ConstraintLayout root;
    public final View secondaryView;

    /**
     * Type 0: the two radio buttons become primaryView and secondaryView, and the two Layers fill
     * listView and layerView.
     */
    public BindingHolder2(ConstraintLayout constraintLayout, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, View view, ImageView imageView, Layer layer, Layer layer2, AppCompatButton appCompatButton, TextView textView, TextView textView2) {

        this.layoutType = 0;

        this.root = constraintLayout;

        this.primaryView = appCompatRadioButton;

        this.secondaryView = appCompatRadioButton2;

        this.groupView = view;
        this.binding = imageView;
        this.listView = layer;

        this.layerView = layer2;
        this.button = appCompatButton;
        this.titleText = textView;
        this.subtitleText = textView2;


    }


    /**
     * Type 1: the inner layout and the floating button become primaryView and secondaryView, and
     * the third TextView goes in layerView.
     */
    public BindingHolder2(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, FloatingActionButton floatingActionButton, Group group, TextView textView, LinearLayoutHolder includedBinding, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        this.layoutType = 1;
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.primaryView = constraintLayout2;
        this.secondaryView = floatingActionButton;
        this.groupView = group;
        this.titleText = textView;
        this.binding = includedBinding;

        this.listView = recyclerView;
        this.subtitleText = textView2;
        this.layerView = textView3;
    }

}
