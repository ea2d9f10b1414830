/*
 * Shows the campaign rules as one fixed block of text in a single TextView. getLayoutId supplies
 * the layout, and GuizeActivity_ViewBinding fills tv_content from it. init then builds the text
 * and sets it, so it relies on tv_content having been bound before it runs.
 */
package com.renladex.fooddiscount.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;

public class GuizeActivity extends BaseActivity {

    /**
     * Set by GuizeActivity_ViewBinding from the view with id tv_content. It stays null until that
     * binding has run.
     */
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutId() {
        // The layout must contain a TextView with id tv_content, or the required-view lookup in
        // the binding fails.
        return R.layout.activity_guize;
    }

    /**
     * init keeps no state and reads no input, so each call rebuilds the same string and sets it
     * again.
     */
    @Override
    public void init() {
        // Literals that do not end in \n run straight into the next one on the same line, so check
        // the breaks when splitting or reordering items.
        String rules = "一、活动基本信息\n" +
                "活动名称：外卖券包免费抽。\n" +
                "\n" +
                "活动时间：2025年5月1日00:00至2026年5月1日23:59。\n" +
                "\n" +
                "参与条件：\n" +
                "\n" +
                "仅限App内用户参与，用户需完整观看一次广告视频（无快进或中途退出）" +
                "，单个设备下每日不限参与次数。\n" +
                "\n" +
                "二、奖品设置与中奖规则\n" +
                "1、奖品内容为虚拟\n外卖券包，具体券种类型和说明以说明为准。\n" +
                "\n" +
                "\n" +
                "奖品总数、规格及有效期详见活动页面说明。\n" +
                "\n" +
                "2、中奖概率：\n" +
                "\n" +
                "不同券包的单次抽奖中奖率不同，具体概率详见活动页面说明。\n" +
                "3、次数累计规则：每个自然周内抽奖次数累积计算，每周一凌晨0点重置所有次数。\n" +
                "三、参与方式与奖品发放\n" +
                "抽奖流程：\n" +
                "\n" +
                "选择奖品并准确填写手机号后，点击“立即抽奖”按钮，" +
                "观看完整广告后，系统自动分配结果。\n" +
                "\n" +
                "奖品发放：1、中奖后将在2~3小时内发放到填写的手机号内，未及时到账请联系客服。" +
                "2、请确保填写的手机号无误，并使用填写的手机号登录外卖平台查看领取详情，领取后不支持退换。" +
                "3、充值到账后，请到“美团外卖”APP中“我的”-“红包”中查看使用，优惠券自领取之日起30天有效，不兑现、不找零，且不可与其他优惠叠加。" +
                "4、单人单日最多领取5张，单人单日最多使用4张。优惠不同享，不可叠加使用，不支持到店自取，无法在拼好饭使用。" +
                "5、一个外卖订单只可使用一张优惠券。\n" +
                "\n" +
                "四、用户权利与责任\n" +
                "公平性保障：\n" +
                "\n" +
                "抽奖算法严格按照已抽次数计算概率，确保结果随机性，若发现作弊行为" +
                "（如批量注册、虚假参与），平台有权取消资格并追回奖品。\n" +
                "\n" +
                "隐私保护：\n" +
                "\n" +
                "用户个人信息仅用于奖品发放，未经授权不会向第三方披露。\n" +
                "\n" +
                "争议处理：\n" +
                "\n" +
                "对结果有异议的用户，需在7日内联系客服并提供参与记录，平台将在5个工作日内核查并反馈。\n" +
                "\n" +
                "五、免责与合规声明\n" +
                "1、风险提示：\n" +
                "\n" +
                "如因网络故障、系统错误导致抽奖异常，平台有权取消异常结果并补发权益。\n" +
                "\n" +
                "2、奖品与手机厂商、外卖平台无关联，活动解释权归主办方所有（以不违反法律法规为前提）。\n" +
                "\n" +
                "3、合规承诺：\n" +
                "\n" +
                "活动不涉及现金交易、赌博或诱导消费，严格遵循《反不正当竞争法》及平台政策。\n" +
                "4、活动终止：如遇不可抗力或政策调整，平台可提前3日终止活动。\n" +
                "\n" +
                "5、规则更新：修改规则将通过App内公告通知用户，更新后参与即视为同意新条款。\n" +
                "\n" +
                "参与本活动即视为同意上述规则。我们承诺公平透明，拒绝虚假宣传与个人信息滥用。如有疑问，请联系客服邮箱：support@mail.example";
        // Set as plain text, so the embedded \n characters become line breaks and no markup is
        // interpreted.
        tv_content.setText(rules);
    }

}
