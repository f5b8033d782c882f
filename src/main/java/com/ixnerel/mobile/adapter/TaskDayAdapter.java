/*
 * Lists sign-in days from TaskBean.SignDTO in a RecyclerView and gives every seventh position a
 * separate layout and holder. onCreateViewHolder chooses the layout from getItemViewType.
 * onBindViewHolder styles each row by comparing the item's day with a string from DateUtil for the
 * current time, and by the item's use value. Only a row whose day matches that string and whose
 * use is 2 is left enabled. Taps on ordinary rows and on seventh rows go to two different
 * callbacks of the listener set through setOnViewItemClickListener. resetData and addData send no
 * change notice, so callers refresh the list themselves.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.TaskBean;
import com.ixnerel.mobile.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户签到Adapter
 */
public class TaskDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds one entry per row; adapter positions map directly to indexes because this adapter has
     * no header or footer.
     */
    private List<TaskBean.SignDTO> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * TYPE_SEVEN marks positions 6, 13, 20 and so on, as computed in getItemViewType.
     */
    public static final int TYPE_SEVEN = 1;
    public static final int TYPE_NO_SEVEN = 0;
    private OnItemClickListener mItemClickListener;

    public TaskDayAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Clears first and then appends, so passing null empties the list.
     */
    public void resetData(List<TaskBean.SignDTO> datas) {
        mDatas.clear();
        addData(datas);
    }

    /**
     * A null argument is ignored, and no notify call is made here.
     */
    public void addData(List<TaskBean.SignDTO> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are zero-based, so adding 1 makes the seventh row the first match: position 6
        // gives 7 % 7 == 0 and TYPE_SEVEN, while position 5 gives 6 % 7 == 6 and TYPE_NO_SEVEN.
        if ((position + 1) % 7 == 0) {
            return TYPE_SEVEN;
        } else {
            return TYPE_NO_SEVEN;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The date string is computed anew from the current time for each bound row, then compared
        // with the item's day both as text and as a number.
        long nowTime = System.currentTimeMillis();
        // Integer.parseInt below needs this string to be a decimal integer or it throws
        // NumberFormatException; the equality check compares text, so "3" matches day 3 but "03"
        // would not.
        String dateWeek = DateUtil.getWeekOfDate(new Date(nowTime));
        if (getItemViewType(position) == TYPE_NO_SEVEN) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // Every bind first disables the row, so a recycled holder never keeps the enabled
                // state of the row it showed before; only the branch for today's day with use 2
                // turns it back on.
                viewHolder.mRlOneDay.setEnabled(false);

                // For today's row, use 2 gives the highlighted background, white text, the reward
                // icon and the integral amount, and it is the one row enabled.
                if (dateWeek.equals(String.valueOf(mDatas.get(position).getDay()))) {
                    if (mDatas.get(position).getUse() == 2) {
                        viewHolder.mRlOneDay.setBackgroundResource(R.drawable.task_sgin_day_bg);
                        viewHolder.mTvOneDay.setTextColor(context.getResources().getColor(R.color.white));

                        viewHolder.mTvOneDay.setText("第" + mDatas.get(position).getDay() + "天");
                        viewHolder.mIvOneDayIntegral.setVisibility(View.VISIBLE);
                        viewHolder.mTvOneDayIntegral.setVisibility(View.GONE);
                        viewHolder.mTvOneDaySign.setTextColor(context.getResources().getColor(R.color.white));
                        viewHolder.mTvOneDaySign.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolder.mIvOneDayIsSign.setVisibility(View.GONE);

                        viewHolder.mRlOneDay.setEnabled(true);
                    } else {
                        viewHolder.mRlOneDay.setBackgroundResource(R.drawable.task_day_bg);
                        viewHolder.mTvOneDay.setTextColor(context.getResources().getColor(R.color.color_333333));
                        viewHolder.mTvOneDay.setText("第" + mDatas.get(position).getDay() + "天");

                        viewHolder.mIvOneDayIntegral.setVisibility(View.GONE);
                        viewHolder.mTvOneDayIntegral.setVisibility(View.VISIBLE);
                        viewHolder.mTvOneDayIntegral.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolder.mTvOneDaySign.setTextColor(context.getResources().getColor(R.color.color_99));

                        viewHolder.mIvOneDayIsSign.setVisibility(View.VISIBLE);
                        viewHolder.mIvOneDayIsSign.setImageResource(R.drawable.ic_task_success);
                        viewHolder.mTvOneDaySign.setText("签到成功");
                    }
                } else if (mDatas.get(position).getDay() < Integer.parseInt(dateWeek)) {
                    // An earlier day whose use is still 2 shows the fail icon, the text 漏签 and 无奖励
                    // in place of the reward.
                    if (mDatas.get(position).getUse() == 2) {
                        viewHolder.mRlOneDay.setBackgroundResource(R.drawable.task_day_bg);
                        viewHolder.mTvOneDay.setTextColor(context.getResources().getColor(R.color.color_333333));
                        viewHolder.mTvOneDay.setText("第" + mDatas.get(position).getDay() + "天");

                        viewHolder.mIvOneDayIntegral.setVisibility(View.GONE);
                        viewHolder.mTvOneDayIntegral.setVisibility(View.VISIBLE);
                        viewHolder.mTvOneDayIntegral.setText("无奖励");
                        viewHolder.mTvOneDaySign.setTextColor(context.getResources().getColor(R.color.color_99));
                        viewHolder.mTvOneDaySign.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolder.mTvOneDaySign.setText("漏签");
                        viewHolder.mIvOneDayIsSign.setVisibility(View.VISIBLE);
                        viewHolder.mIvOneDayIsSign.setImageResource(R.drawable.ic_task_fail);
                    } else {
                        viewHolder.mRlOneDay.setBackgroundResource(R.drawable.task_day_bg);
                        viewHolder.mTvOneDay.setTextColor(context.getResources().getColor(R.color.color_333333));
                        viewHolder.mTvOneDay.setText("第" + mDatas.get(position).getDay() + "天");

                        viewHolder.mIvOneDayIntegral.setVisibility(View.GONE);
                        viewHolder.mTvOneDayIntegral.setVisibility(View.VISIBLE);
                        viewHolder.mTvOneDayIntegral.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolder.mTvOneDaySign.setTextColor(context.getResources().getColor(R.color.color_99));

                        viewHolder.mIvOneDayIsSign.setVisibility(View.VISIBLE);
                        viewHolder.mIvOneDayIsSign.setImageResource(R.drawable.ic_task_success);
                        viewHolder.mTvOneDaySign.setText("签到成功");
                    }
                } else {
                    viewHolder.mRlOneDay.setBackgroundResource(R.drawable.task_day_bg);
                    viewHolder.mTvOneDay.setTextColor(context.getResources().getColor(R.color.color_333333));
                    viewHolder.mTvOneDay.setText("第" + mDatas.get(position).getDay() + "天");
                    viewHolder.mIvOneDayIntegral.setVisibility(View.VISIBLE);
                    viewHolder.mTvOneDayIntegral.setVisibility(View.GONE);
                    viewHolder.mTvOneDaySign.setTextColor(context.getResources().getColor(R.color.color_99));
                    viewHolder.mIvOneDayIsSign.setVisibility(View.GONE);
                    viewHolder.mTvOneDaySign.setText(mDatas.get(position).getIntegral() + "积分");
                }

                // The listener is set on every row, but a disabled view does not deliver clicks,
                // so only the row enabled above reaches onItemClick.
                viewHolder.mRlOneDay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick();
                    }
                });
            }
            return;
        } else if (getItemViewType(position) == TYPE_SEVEN) {
            if (holder instanceof ViewHolderSeven) {
                ViewHolderSeven viewHolderSeven = (ViewHolderSeven) holder;
                // Seventh rows follow the same rule as ordinary rows: disable first, then enable
                // only in one branch.
                viewHolderSeven.mRlSevenDay.setEnabled(false);
                // Only today's day is checked here; seventh rows have no separate branch for
                // earlier days, so any other day, earlier or later, takes the final else.
                if (dateWeek.equals(String.valueOf(mDatas.get(position).getDay()))) {
                    // With use 2, today's seventh row turns white and highlighted, shows 积分大礼包
                    // above its integral amount and becomes the one enabled row.
                    if (mDatas.get(position).getUse() == 2) {
                        viewHolderSeven.mRlSevenDay.setBackgroundResource(R.drawable.task_sgin_day_bg);
                        viewHolderSeven.mTvSevenDay.setTextColor(context.getResources().getColor(R.color.white));
                        viewHolderSeven.mTvSevenDayIntegral.setTextColor(context.getResources().getColor(R.color.white));

                        viewHolderSeven.mTvSevenDayIntegral.setText("积分大礼包");
                        viewHolderSeven.mTvSevenDaySign.setTextColor(context.getResources().getColor(R.color.white));
                        viewHolderSeven.mTvSevenDaySign.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolderSeven.mIvSevenDayIsSign.setVisibility(View.GONE);

                        viewHolderSeven.mRlSevenDay.setEnabled(true);
                    } else {
                        viewHolderSeven.mRlSevenDay.setBackgroundResource(R.drawable.task_day_bg);
                        viewHolderSeven.mTvSevenDay.setTextColor(context.getResources().getColor(R.color.color_333333));

                        viewHolderSeven.mTvSevenDayIntegral.setTextColor(context.getResources().getColor(R.color.color_66));
                        viewHolderSeven.mTvSevenDayIntegral.setText(mDatas.get(position).getIntegral() + "积分");
                        viewHolderSeven.mTvSevenDaySign.setTextColor(context.getResources().getColor(R.color.color_99));
                        viewHolderSeven.mTvSevenDaySign.setText("签到成功");
                        viewHolderSeven.mIvSevenDayIsSign.setVisibility(View.VISIBLE);
                        viewHolderSeven.mIvSevenDayIsSign.setImageResource(R.drawable.ic_task_success);
                    }
                } else {
                    viewHolderSeven.mRlSevenDay.setBackgroundResource(R.drawable.task_day_bg);
                    viewHolderSeven.mTvSevenDay.setTextColor(context.getResources().getColor(R.color.color_333333));

                    viewHolderSeven.mTvSevenDayIntegral.setTextColor(context.getResources().getColor(R.color.color_66));
                    viewHolderSeven.mTvSevenDayIntegral.setText("积分大礼包");
                    viewHolderSeven.mIvSevenDayIsSign.setVisibility(View.GONE);
                    viewHolderSeven.mTvSevenDaySign.setTextColor(context.getResources().getColor(R.color.color_99));
                    viewHolderSeven.mTvSevenDaySign.setText(mDatas.get(position).getIntegral() + "积分");
                }
                // Taps on seventh rows go to onItemSevenClick instead of onItemClick.
                viewHolderSeven.mRlSevenDay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemSevenClick();
                    }
                });
            }
            return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type selects both the layout and the holder class, and the instanceof checks in
        // onBindViewHolder rely on that pairing.
        if (viewType == TYPE_SEVEN) {
            View v = inflater.inflate(R.layout.adapter_task_seven_day, parent, false);
            return new ViewHolderSeven(v);
        }
        View v = inflater.inflate(R.layout.adapter_task_day, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Holds the views of an ordinary day row from adapter_task_day.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRlOneDay;
        private final TextView mTvOneDay;
        private final TextView mTvOneDayIntegral;
        private final TextView mTvOneDaySign;
        private final ImageView mIvOneDayIntegral;
        private final ImageView mIvOneDayIsSign;


        ViewHolder(View view) {
            super(view);

            mRlOneDay = view.findViewById(R.id.rl_one_day);
            mTvOneDay = view.findViewById(R.id.tv_one_day);
            mTvOneDayIntegral = view.findViewById(R.id.tv_one_day_integral);
            mTvOneDaySign = view.findViewById(R.id.tv_one_day_sign);
            mIvOneDayIntegral = view.findViewById(R.id.iv_one_day_integral);
            mIvOneDayIsSign = view.findViewById(R.id.iv_one_day_is_sign);
        }
    }

    /**
     * Holds the views of a seventh-day row from adapter_task_seven_day.
     */
    public static class ViewHolderSeven extends RecyclerView.ViewHolder {
        private final RelativeLayout mRlSevenDay;
        private final TextView mTvSevenDay;
        private final TextView mTvSevenDayIntegral;
        private final TextView mTvSevenDaySign;
        private final ImageView mIvSevenDayIntegral;
        private final ImageView mIvSevenDayIsSign;


        ViewHolderSeven(View view) {
            super(view);

            mRlSevenDay = view.findViewById(R.id.rl_seven_day);
            mTvSevenDay = view.findViewById(R.id.tv_seven_day);
            mTvSevenDayIntegral = view.findViewById(R.id.tv_seven_day_integral);
            mTvSevenDaySign = view.findViewById(R.id.tv_seven_day_sign);
            mIvSevenDayIntegral = view.findViewById(R.id.iv_seven_day_integral);
            mIvSevenDayIsSign = view.findViewById(R.id.iv_seven_day_is_sign);
        }
    }

    public void setOnViewItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * There is one callback per row type, and neither receives a position or an item.
     */
    public interface OnItemClickListener {
        void onItemClick();

        void onItemSevenClick();
    }
}
