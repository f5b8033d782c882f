/*
 * Base for dialogs that style their window at construction. The constructor sets cancel behaviour,
 * window animation, zero decor padding, wrap-content size, gravity and vertical margin. It then
 * inflates the subclass layout from getLayoutId and sets it as content. Subclasses can adjust the
 * window parameters in applyLayoutParams and run work in onPreDismiss just before the dialog
 * closes.
 */
package com.ixnerel.mobile.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixnerel.mobile.R;

public abstract class BaseDialog extends Dialog {
    public View view;
    //dialog的动画方向
    public enum AnimationDirection {
        HORIZONTAL,//水平，左右
        VERTICLE,//垂直，上下
        GROW//放大缩小
    }



    /**
     * getLayoutId runs inside this base constructor, before any subclass field initializers, so it
     * must return a value that does not depend on subclass fields.
     */
    protected BaseDialog(Context context, int gravity, float marginVerticle, AnimationDirection animationDirection, boolean backCancelable, boolean outsideCancelable) {
        super(context, R.style.BaseDialog);
        init(gravity, marginVerticle, animationDirection, backCancelable, outsideCancelable);
        //-设置布局
        view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(view);
    }

    protected BaseDialog(Context context, int gravity, boolean backCancelable, boolean outsideCancelable) {
        // Defaults to no vertical margin and the grow animation.
        this(context, gravity, 0, BaseDialog.AnimationDirection.GROW, backCancelable, outsideCancelable);
    }


    @Override
    public void dismiss() {
        // The hook runs before super.dismiss, so subclasses act while the dialog is still shown.
        onPreDismiss();
        super.dismiss();
    }

    private void init(int gravity, float marginVerticle, AnimationDirection animationDirection, boolean backCancelable, boolean outsideCancelable) {
        //-是否可以取消
        setCancelable(backCancelable);
        setCanceledOnTouchOutside(outsideCancelable);
        Window window = getWindow();

            //动画方向
            if (animationDirection == BaseDialog.AnimationDirection.VERTICLE) {
                window.setWindowAnimations(R.style.DialogVerticleWindowAnim);
            } else if (animationDirection == BaseDialog.AnimationDirection.HORIZONTAL) {
                window.setWindowAnimations(R.style.DialogRightHorizontalWindowAnim);
            } else if (animationDirection == BaseDialog.AnimationDirection.GROW) {
                window.setWindowAnimations(R.style.DialogGrowWindowAnim);
            }

        window.getDecorView().setPadding(0, 0, 0, 0); //关键代码 设置内部view与窗口边缘的距离
        //-页面大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        /*
         * 放佛dialog控件的位置
         */
        lp.gravity = gravity;
        /*
         * 放佛dialog控件上下边距
         */
        lp.verticalMargin = marginVerticle;
        // Runs after the defaults above and before setAttributes applies them, so a subclass's
        // size, gravity or margin values win. verticalMargin is a fraction of the container
        // height, not pixels.
        applyLayoutParams(lp);
        window.setAttributes(lp);
    }

    protected void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    protected void onPreDismiss() {

    }

    protected abstract int getLayoutId();
}
