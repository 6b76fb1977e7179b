/*
 * Builds one selectable item: a vertical container with a square icon over a single-line label,
 * styled from the config object and added as this layout's only child. The item keeps its normal
 * and selected colours and drawables in fields, so a(boolean) can switch between them without the
 * config. a(int) resizes the item to an equal share of the screen's shorter side. The getters hand
 * out the container, icon and label so callers can restyle them.
 */
package cn.uc.gamesdk.view.c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.a_2;

import com.cydavio.uc.R;

/**
 * 选框的列表项
 */
public class e extends LinearLayout {

    /**
     * Used as the icon's view id, so callers can look the icon up by id.
     */
    public static final int a = R.color.opaque_blue;//图标的id
    /**
     * Used as the label's view id.
     */
    public static final int b = 2131034113;//文本的id
    /**
     * Read only inside initViews, where a positive count gives the container a fixed width instead
     * of filling the parent.
     */
    private int itemCount;//列表选项数量
    private LinearLayout container;//项容器
    private ImageView icon;//图标
    private TextView label;//文本
    private Context context;//上下文
    private Drawable normalIcon;//正常时的图标
    private Drawable selectedBackground;//选项的选中背景
    private int normalTextColor,selectedTextColor;//正常、选中时的字体颜色

    public LinearLayout a() {
        return container;
    }

    /**
     * 默认选项数量为0
     * @param context
     * @param config
     */
    public e(Context context, d config) {
        this(context, config, 0);
    }

    /**
     * 指定总共能够选择的选项数量
     * @param context
     * @param config
     * @param itemsCount
     */
    public e(Context context, d config , int itemsCount) {
        super(context);
        this.context = context;
        // This must be set before initViews, because initViews reads it to choose the container
        // width.
        this.itemCount = itemsCount;
        initViews(config);
    }

    public e(Context context, d config, String text) {
        super(context);
        this.context = context;
        initViews(config);
        itemCount = 0;
    }

    public e(Context context) {
        this(context, new d());
    }

    /**
     * 初始化列表界面
     * @param config 选项属性配置对象
     */
    private void initViews(d config) {
        container = new LinearLayout(context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // Left and right padding come from the config, while top and bottom use the fixed values 3
        // and 1, all passed through a_2.a.
        container.setPadding(a_2.a(config.a()), a_2.a(3), a_2.a(config.b()), a_2.a(1));

        containerParams.gravity = Gravity.CENTER_HORIZONTAL;//内容居中
        containerParams.weight = 1;//权重

        //根据内容是自动布局或平分布局来的
        if (itemCount > 0) {
            int defaultList = 60;
            // Any positive count gives the same width: itemCount 3 and itemCount 8 both produce
            // a_2.a(60).
            containerParams.width = a_2.a(defaultList);
        }
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        icon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        iconParams.setMargins(0, a_2.a(1), 0, 0);

        int defaultSize = 30;
        iconParams.width = a_2.a(defaultSize);
        iconParams.height = a_2.a(defaultSize);
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        icon.setLayoutParams(iconParams);
        icon.setId(a);

        // Both drawables are kept in fields because a(boolean) reapplies them later.
        normalIcon = a_2.a(config.c());
        selectedBackground = a_2.a(config.j());
        icon.setImageDrawable(normalIcon);
        container.addView(icon);

        label = new TextView(context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        labelParams.gravity = Gravity.CENTER;

        // The colours are stored for the same reason, and the label starts in the normal colour.
        normalTextColor = config.f();
        selectedTextColor = config.g();
        label.setTextColor(normalTextColor);
        label.setSingleLine(true);
        label.setText(config.d());
        label.setLayoutParams(labelParams);
        label.setTextSize(config.e());
        label.setId(b);
        container.addView(label);
        addView(container);
    }

    public ImageView b() {
        return icon;
    }

    public TextView c() {
        return label;
    }

    /**
     * 选中或取消选中操作
     * @param isSelected 是否选中
     */
    public void a(boolean isSelected) {
        // Selecting changes the label colour and sets the selected drawable as background.
        // Deselecting restores the normal colour and icon and removes the background.
        if (isSelected) {
            label.setTextColor(selectedTextColor);
            setBackgroundDrawable(selectedBackground);
        } else {
            label.setTextColor(normalTextColor);
            icon.setImageDrawable(normalIcon);
            setBackgroundDrawable(null);
        }
    }

    /**
     * Returns the smaller display dimension in pixels, for example 720 on a 720×1280 screen, so
     * the result is the same in portrait and landscape.
     */
    private int getShortSide() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels < metrics.heightPixels ? metrics.widthPixels
                : metrics.heightPixels;
    }

    /**
     * Sets the width to shortSide / columns using integer division, for example 720 / 4 = 180 px.
     * Zero or negative columns leave the width unchanged and avoid a division by zero. Layout
     * params must already exist, such as after the item is added to a parent, because
     * getLayoutParams() returns null before then.
     */
    public void a(int columns) {
        if (columns > 0) {
            getLayoutParams().width = getShortSide() / columns;
        }
    }
}
