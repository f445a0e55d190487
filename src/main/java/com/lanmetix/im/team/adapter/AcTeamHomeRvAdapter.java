/*
 * Binds each TeamInfoModel to one list row through BaseQuickAdapter. The constructor sets the row
 * layout and registers one child view for click callbacks, and convert fills in the team name, the
 * default-team label and the invite code for each item. The public highlighted flag is read on
 * every bind to choose the label's background, so changing it only affects rows that are bound
 * again.
 */
package com.lanmetix.im.team.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qzdw.app.R;
import com.lanmetix.base.http.model.TeamInfoModel;

/**
 * 团队主页列表适配器
 */
public class AcTeamHomeRvAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {

    /** 是否使用高亮背景 */
    public boolean highlighted;

    public AcTeamHomeRvAdapter(boolean highlighted) {
        super(2131558648);
        this.highlighted = highlighted;
        addChildClickViewIds(R.attr.mugyohffvf84lzlxjzAi7eynj3mrkdopaA6uwh54x5b6qhbof03bvjzj6q16xc14v951l1uzqv5i6j9r2dtkvngk8tjos9jA4o4q17h3Axalzkdlsd2ie1vjo07nbhaofloum67funy43A5ezgcw21ocfjgedi1g0qczzk8npamr31y5uyzxh2f1d1A5q4la0bivgxtisfhuugl25ay8zjyc4yjtombtk4kjsnjmgnrsy3fmelykeh3izd02kympm1lu2krpqhcgz0qksmmqzh1zj9mmclt01xvuhef4ypqqr3h61pbhw3j2oga3fidewwim4j0s9x5ty1x646a7sslf2lsjkvm7llarrb66jayszbhsngrb0buzdwkzf4b2qsckn3oa8ahjshul4ewr26vfwjg6zls5byz8qid54pra8xAo147x9p3rqczeq06mA6x6ruda1n764s9n469A2azxwcA5bwul7u2m54dfkkf8a92nja9nbn5gx2y9z7db6mowA14av1aefpjqht3eux7ecgzpe3vbs4p9400dexwlio8vl3hjmbotlk85hrp66cqebmmlz1re687d5e3xs3mkbytovks89gygdo3r9azryzhk1ozsf74v3w3b8v9w8dyh6tpbgy0tz5zunw9alpzd7l4v6sAvwwkha8wv7Av1yhhmixsvqpe749pqrj2sf8zfz0qick8c3sqlv01j7c5r8y95c7ya4scsn30A49t489k1amhp9m0jqt6en8zf246ekcro6xdsjewg1hf5jfm3enxzfxAt);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamInfoModel bean) {
        // The total invite count follows the name in parentheses, so a team "A" with 12 invites
        // shows "A(12)".
        holder.setText(R.id.tv_name, bean.getTeamName() + "(" + bean.getTotalInviteNum() + ")");
        // The label is hidden unless getIsDefaultTeam returns exactly 1; any other value,
        // including 0, hides it.
        holder.setGone(R.attr.default_team_label, bean.getIsDefaultTeam() != 1);
        holder.setText(R.attr.tv_invite_code, StringUtils.getString(R.string.team_invite_code, bean.getInviteCode()));

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // background.
        if (highlighted) {
            holder.setBackgroundResource(R.attr.default_team_label, R.drawable.bg_team_highlighted);
        } else {
            holder.setBackgroundResource(R.attr.default_team_label, 2131230978);
        }
    }
}
