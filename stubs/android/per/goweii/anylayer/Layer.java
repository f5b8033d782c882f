// Stand-in for AnyLayer 4.x Layer (per.goweii.anylayer): a layer shown in an Android dialog; binds its views when shown.
package per.goweii.anylayer;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Each show builds a new Dialog, unlike AnyLayer, which adds the layer's views to the activity's
 * window instead of using a Dialog.
 */
public abstract class Layer {

    private final List<Integer> dismissViewIds = new ArrayList<>();
    private DataBinder dataBinder;
    private Dialog dialog;

    protected abstract Dialog onCreateDialog();

    public Layer bindData(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public Layer onClickToDismiss(int... viewIds) {
        for (int id : viewIds) {
            dismissViewIds.add(id);
        }
        return this;
    }

    public void show() {
        dismiss();
        dialog = onCreateDialog();
        if (dataBinder != null) {
            dataBinder.bindData(this);
        }
        for (int id : dismissViewIds) {
            View view = getView(id);
            if (view != null) {
                view.setOnClickListener(v -> dismiss());
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public <V extends View> V getView(int id) {
        return dialog == null ? null : dialog.findViewById(id);
    }

    public interface DataBinder {
        void bindData(@NonNull Layer layer);
    }
}
