/*
 * Binds ConversationEntity rows into a list for BaseQuickAdapter, showing an avatar image and a
 * name per row. For rows whose dialog type is not 1, convert looks up the contact through
 * ContactRepository and writes its avatar and display name back into the entity before reading
 * them, so the list items themselves are updated as a side effect of binding. getItem checks
 * positions against the list passed to the constructor and returns null when out of range, and
 * convert accepts null items.
 */
package com.lanmetix.im.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import java.util.List;

import unnamed.ContactRepository;
import unnamed.FeatureFlags;
import unnamed.ImageLoader;

public class ConversationTopAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {
    /**
     * Refers to the same list object the constructor receives; getItem uses it only for its bounds
     * check.
     */
    public List<ConversationEntity> conversations;

    public ConversationTopAdapter(int layoutResId, List<ConversationEntity> data) {
        super(layoutResId, data);
        conversations = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConversationEntity item) {
        // A null item returns before any view is touched, so the holder's views keep whatever an
        // earlier bind set on them.
        if (item == null) {
            return;
        }
        // peer 100002 is hidden unless the flag is set
        if ("100002".equals(item.getPeerUid()) && !FeatureFlags.fileAssistantEnabled) {
            // Passing true hides this view, and the return skips the avatar and name binding for
            // this row.
            helper.setGone(R.attr.fz1jgl5toh6uq404nae6eAvyyigz0viuipi3lq4l9gz17m4iqnf5z76us8vaokuki3hzltaq9jav5qzifzqjg22p26fkt9slpyg5lvmyo32An5o4fha0qk1cx6wu7s91oe0nznc0sm9vu45vh9zgw1nzxgg7h1svc44mkuai7qmur4vnaa63oevynubxvv99yadeoaxjfrpj2ilvj89bk1enjh8049gpee27qmthd7zui9wur00mbxvzz05rwbt27in8llAaf9mihbjj0huu4vy34o9t65uceocvgw2phsxeanv4gAeupd1avqb87dhvly18Am2vmeg4q8cuvwon2ioaxerxlqg7zo6ws2ytjzgd7x2A3A95zb4xi32739vof2zj5pwohl25u798zanmzlc1Atoqy2rzvedlv9iaAuui7nfhzzc26xdpypxhmqsggp9s54vp753hlqr0qcdAfvkw7i0niypnhzq9uolyq1nsnhueqqzAdzuAszcAzccfabAlrqyqz7brntrvr4jAqmy1w97rc66wepoyehb9gk3c5rwd0osdaj9Af9i9k9m85uk8a9ajjfgpxejp24f5pimiq3bhvykon9y0hrxu0moAtx9zj5emgbqpdh9ye4v2p07zi7xdwjfsok0gs1vt2r2va2wg8ce20c4lem4d20ui9akwz8pg9fdygvdp1r9t11y187876bxjxkenu5gmkshjey8hAqyce2chtfc18ikhjjjurt9ecw106la8bqpy17p38vpsiz5dxhn1i4Ahv1eynpqcabzg, true);
            return;
        }
        // Holders are reused, so a view hidden for the row above may come back here; without
        // resetting it to visible, a reused row would stay hidden.
        helper.setVisible(R.attr.fz1jgl5toh6uq404nae6eAvyyigz0viuipi3lq4l9gz17m4iqnf5z76us8vaokuki3hzltaq9jav5qzifzqjg22p26fkt9slpyg5lvmyo32An5o4fha0qk1cx6wu7s91oe0nznc0sm9vu45vh9zgw1nzxgg7h1svc44mkuai7qmur4vnaa63oevynubxvv99yadeoaxjfrpj2ilvj89bk1enjh8049gpee27qmthd7zui9wur00mbxvzz05rwbt27in8llAaf9mihbjj0huu4vy34o9t65uceocvgw2phsxeanv4gAeupd1avqb87dhvly18Am2vmeg4q8cuvwon2ioaxerxlqg7zo6ws2ytjzgd7x2A3A95zb4xi32739vof2zj5pwohl25u798zanmzlc1Atoqy2rzvedlv9iaAuui7nfhzzc26xdpypxhmqsggp9s54vp753hlqr0qcdAfvkw7i0niypnhzq9uolyq1nsnhueqqzAdzuAszcAzccfabAlrqyqz7brntrvr4jAqmy1w97rc66wepoyehb9gk3c5rwd0osdaj9Af9i9k9m85uk8a9ajjfgpxejp24f5pimiq3bhvykon9y0hrxu0moAtx9zj5emgbqpdh9ye4v2p07zi7xdwjfsok0gs1vt2r2va2wg8ce20c4lem4d20ui9akwz8pg9fdygvdp1r9t11y187876bxjxkenu5gmkshjey8hAqyce2chtfc18ikhjjjurt9ecw106la8bqpy17p38vpsiz5dxhn1i4Ahv1eynpqcabzg, true);

        ImageView ivAvatar = helper.getView(R.attr.g87mroneblz9shwpg1eAiucxmcfdpz0upzvcnnyhlhdta6ugl1awamrldt3mq1AwzxpAmi0j5v3x1k33rr2tmmg926kdysx4ymgyeeoh6lkkxy40o70mm1usiuq3mab0Ajh7n1uyczyqaA0gww2zgnr053ouAq4zmhziAAda17flv9on5m5t6dxxeuho882kdvw945ucuuAialz7cbb5hz73ry81gexfpnvot6aufmclyoe14jvjmznkae5low4h4e4cseyiqyrk1pcuuhvr6wgc0r8a28ohcsvxrvmtrrAjtjAdb5Aahisva5h4970glpkgfrrlu0yAl0ibe6l4wejbgd6cre98ft8ibzzlh0ieoq29vy91tets9ewft7knhrk92ij8iminAxxxdjmywbx57oj3lt3cz9csyvofod77AqercA9cs7v8q891i3nul5Ayltbgbc84u78jqe7A6ldkupko1Adgix01nAAi7by5wodtjn84Atrk19ch9ffpk4phahkfe1qy96xwr4jgak4dqsggb36u5v17v53er2x95ym3lwk2ieq7s4ryt09bjirx5ygjy3m88lpp5jgaguj1h4ba9x9x7gltprr50rqsgtdi73jyuz4cg8t2uvfAts8dukp2dtu7rf2hyybnsntfhyxAl6uo8m2mlr8djahu8xp6qiwchvz25yg0c5tveApfpfn23zqao9tpcdxqpowiypv1AAvbos1wh3lgg8A3baf7y90ls5rvw29Amjcjjq9r56bv3f2g00dtbnllmbmA0dmk7e2A);
        // Clears the old bitmap first so a reused holder does not show the previous row's avatar
        // while the new image loads.
        ivAvatar.setImageBitmap(null);
        // Defaults used when no contact is found or the dialog type is 1: a normal image load with
        // the general placeholder.
        boolean isStatusDisable = false;
        int placeholder = R.id.ig7jbf16zccdkzvA9d95iv29A4s1i4ze1th8jmo1oz9tAdqn6omkp54yzxae2638yf511nw9d7augb8b8r6219rcnvv4i9z57fs9ehautb14kxrAdcAAwj3v0cx1hhf1508y8uc4ahrquqwu6l3mohrfb5fy0ehfjencff4ya0dy1uh3sbfd2jlsswzt0bihugqmi42r4rsahbtm3x58v76mukcbel6xvifxeyxsp2lqquqmh5377dhda44s42fggumqd5abs89dzt6ix8wwA90tmo7z8ob3zq8s2isgAv19y371kfx1q7ttus41vpr5bx3zi3w1imvufwbqyh9m3smpvsw55uAeqpst6qaodw232xnd71ancqw9o59u2A6ohtd6g4my55io81Ap6for9u1thrg4fAlhia1abeo043x7ir8n4blx1631stf0q0amy3xz9cmbueoaeos7p3mfivppeknyyde1lm6hguplkqjgyvez4uudfgmx3obw4vA0mrjl5fvvzie1weAa0aycy4ebups894192yd6mqplexl0nrqlnr7labrezgg1mwmumaxg2loba5km839zxqmbqlbnch1l93lvoeli3llcpdvg7snaA5oqjt0e4rmal8y4si00zpd3uy99i3xkft3315uvtza1d8sy8x2b70Agtmqz0jmltjny9sg6ww4oteAsvrAlxtAgfdxdr34jbwjf1Au7ouoquxyvnieeh72xk0i8f158ro02mym3auhcaaom8koqhmlp8pjuc6mkczjbmgkx5tee0m6x;
        // Dialog type 1 skips the contact lookup, so the avatar and name already stored on the
        // entity are used unchanged.
        if (item.getDialogType() != 1) {
            String myId = item.getMyId();
            String peerUid = item.getPeerUid();
            ContactEntity contact = ContactRepository.getInstance().findContact(myId, peerUid);
            if (contact != null) {
                // Writing into the entity rather than a local means the list item itself now holds
                // the contact's avatar and name, which the lines below read back.
                item.setAvatar(contact.getAvatar());
                item.setUserName(contact.getNickNameOrRemark());
                isStatusDisable = contact.isStatusDisabled();
                // A contact flagged as the user file helper gets a different placeholder, used
                // both while loading and on error.
                if (contact.isUserFileHelper()) {
                    placeholder = R.id.mjth54z6jfjAnutf2st5uzlvs919zejAxfxeh3vl4oAA5la2zk86wpn6t3dlyuod6j63mijlfwaqm8bA6oa58x6qadgskhAgviwm11aumrsndd5bvzqx100uafkl7e6rsg1Apqf1A4xtbv1ae8g28701qcz9rfiotbdl2w4avcgubedyw9up1ndgam8jogy8u6vhwu38tp12daqhdwgdkm3Ache4jhaAl5qte8bc8wd7rms4ssj7xi8xklv4za8rh2ph4i1yoxxt26ldah95z2jt62u7otkutAdrokb3og6s1s19e8n9td2h9edwkjb2ns7lik968c0ultxAA60had764gdkxgAr1t2i9r674npj0gybc0j559f8iq6polevgcA8kivpmuw0vAsaq81eatl1s205bdkl9dyjA0yh2yaxoxA5n9dgwjjqigkxqshl0akl0qesa8Am0nekunf3o4gs7sv9lox7xml2orfm7lnpv8ekeahcm5e33lkz7Aud93bd4ig0ef3buA6yi0os0zi6fusrwy9o38xc2mncvAc4dsymrx6an6jtbx5vgvh138ul0zcao76sznncjnaa1cqt50nwxc3ynx6n2f1kks2ywkh3wetrrArnwgba21nt7cdrp8tkw3x5peaq210puAgvzakhilc9zjxwmqcxxigbgkk7d956q0opiwd3fmni223h64whi3vv8omx75A6j94igcdb60ag0iloqmlrcumyepprdn5wd2ex4ghd129dyryqvwsikbljedkma175qgwa90x0y8up;
                }
            }
        }
        String avatar = item.getAvatar();
        String userName = item.getUserName();
        // A contact with a disabled status gets a fixed drawable and no image load, whatever its
        // avatar value.
        if (isStatusDisable) {
            ivAvatar.setImageResource(2131231458);
        } else {
            // The same placeholder fills the view while loading and replaces it if the load fails,
            // so an empty or broken avatar still shows an image.
            ImageLoader.get().load(avatar).placeholder(placeholder).error(placeholder).into(ivAvatar);
        }
        // The name shown is the contact's nickname or remark when a contact was found, and
        // otherwise the name already on the entity.
        helper.setText(R.attr.iox9r6z40bjkq75wkogvbv5nn02q3b8wj29m8vqefr8qjlo770xAmhaqzgxg5teew4mggzi37mnfj9hqqw3nb4zh5g6vvwcAfwx6le5qoltzgltfoio2apgyqn8dwl3mr5zl10h2ba97tdajfy1rr1xgojo723leac529l2q0vlc3sopn81oxpy2yf3h911c2usdybcl5aymg54cal68mvcr9dlycnA6laeowl74vxu07zoxrgzr2gu1ql2de65dAef3svz3qhaxglkuwm1dv9ncpwq04xtorw87eyuw3fdf6rpitiwehbjg15zgy6680gejkcy7nc369tkmqkk9coyiv2u3bqnilzjupvgnAytbzo2l2w7ayguqtewAmAg4lpz6A5gj8i3ex6jbp1o9ojm5iA9541A2qwqobcvd0AaA8xokbzelrtw8poxhgswj7z0cx00hugim6xcrAou2o67xjtok8xyxc0nad1w0dvngv66199cpx0dxtyz5oxhn5e9xrnemnntw9l0mrwcw6opy13a3d7d3c1wb16fo8521p7zsg740d75cucdrl99hquqdrz4o3i1h1djbpnov1ca0mdxm0mwk6cxlm4dvqd9hxvjy6ungn6qy8ra5nu6oaqAb0ch27s0l9gnooAlihmxondjhA0j2g14ljgttz8k2mj395ycjuq5mzi36q8oyv8hu6x2kgdm0fffoyp55yiblseiasrf62g8n2qebk39tluy14dwo1o8g6cf23ud5d50nwu6mbgArxkwsn7aA5xou0h4qcyw9, userName);

    }

    @Override
    public ConversationEntity getItem(int position) {
        // Out-of-range positions return null instead of reaching the superclass. For example, with
        // three items, positions 0 to 2 are delegated, while 3 or -1 give null, as does any
        // position when the list is null.
        if(conversations != null && position < conversations.size() && position >= 0) {
            return super.getItem(position);
        }
        return null;
    }
}
