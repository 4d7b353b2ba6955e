/*
 * Renders personal-quality data (languages, IT skills, certificates, character, hobbies) as
 * inflated rows and reports taps. setItems builds one row per bean, while setItem builds at most
 * one and skips a null or empty bean. Both clear old rows first and tag each row with its bean for
 * the shared click listener. create hides each section whose list is empty and hands languages to
 * a PQLanguageView. It flattens the other lists into text. The view fields are overwritten on each
 * create call, so after several rows they refer to the last row built.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

import java.util.List;

public class ResumeSkillsInfoView extends LinearLayout
{
    private List<ResumeListBean.DataBean.PersonalQualityBean> items;
    private TextView tvLanguage, tvlistening, tvWriting, tvOtherInfo,
            tvPerfect, tvGood, tvCetif, tvCharacter, tvHobby;

    private View rlLanguage, rlComputer, rlCetif, rlCharacter, rlHobby;
    private PQLanguageView viewLanguage;
    private OnItemClickListener mOnItemClickListener;

    public ResumeSkillsInfoView(Context context)
    {
        this(context, null);
    }

    public ResumeSkillsInfoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ResumeSkillsInfoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public void setItems(List<ResumeListBean.DataBean.PersonalQualityBean> items)
    {
        this.items = items;
        removeAllViews();
        if (items == null)
        {
            return;
        }

        for (ResumeListBean.DataBean.PersonalQualityBean item : items)
        {
            View view = create(item);
            view.setTag(item);
            addView(view);
        }
    }

    public void setItem(ResumeListBean.DataBean.PersonalQualityBean item)
    {
        removeAllViews();
        // A bean whose isEmpty() is true produces no row, the same as null.
        if (item == null || item.isEmpty())
        {
            return;
        }
        View view = create(item);
        view.setTag(item);
        addView(view);
    }

    private View create(ResumeListBean.DataBean.PersonalQualityBean page)
    {
        LayoutParams rllp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View rl = inflater.inflate(R.layout.my_resume_content_perqual, null);
        viewLanguage = (PQLanguageView) rl.findViewById(R.id.view_language);
        rlLanguage = rl.findViewById(R.id.rl_language);
        rlComputer = rl.findViewById(R.id.rl_computer);
        rlCetif = rl.findViewById(R.id.rl_cetif);
        rlCharacter = rl.findViewById(R.id.rl_character);
        rlHobby = rl.findViewById(R.id.rl_hobby);

        rl.setOnClickListener(ocl);

        tvLanguage = (TextView) rl.findViewById(R.id.tv_language);
        tvlistening = (TextView) rl.findViewById(R.id.tv_listening);
        tvWriting = (TextView) rl.findViewById(R.id.tv_writing);
        tvOtherInfo = (TextView) rl.findViewById(R.id.tv_otherInfo);
        tvPerfect = (TextView) rl.findViewById(R.id.tv_perfect);
        tvGood = (TextView) rl.findViewById(R.id.tv_good);
        tvCetif = (TextView) rl.findViewById(R.id.tv_cetif);
        tvCharacter = (TextView) rl.findViewById(R.id.tv_character);
        tvHobby = (TextView) rl.findViewById(R.id.tv_hobby);
        // All five lists must be non-null, since size() is called on each. A section is hidden
        // only when its list has zero entries.
        if (page.getLanguageAbility().size() == 0)
        {
            rlLanguage.setVisibility(GONE);
        }
        if (page.getItAbility().size() == 0)
        {
            rlComputer.setVisibility(GONE);
        }
        if (page.getCertificate().size() == 0)
        {
            rlCetif.setVisibility(GONE);
        }
        if (page.getCharacter().size() == 0)
        {
            rlCharacter.setVisibility(GONE);
        }
        if (page.getHobby().size() == 0)
        {
            rlHobby.setVisibility(GONE);
        }

        //填充语言部分
        viewLanguage.setItems(page.getLanguageAbility());

        String perfect = "";
        String good = "";

        // Ability 1 adds the skill to the perfect text and 2 adds it to the good text, each
        // followed by a comma; any other nonzero value adds nothing. For entries (1,"Java"),
        // (2,"C"), (1,"Go"), perfect becomes "Java,Go," and good becomes "C,".
        for (int j = 0; j < page.getItAbility().size(); j++)
        {
            try
            {
                ResumeListBean.DataBean.PersonalQualityBean.ItAbilityBean ab = page.getItAbility().get(j);

                // A zero ability or a null skill ends the whole loop, so later entries are not
                // shown: with (1,"Java"), (0,x), (1,"Go"), perfect is only "Java,".
                if (ab.getAbility() == 0)
                {
                    break;
                }
                if (ab.getSkill() == null)
                {
                    break;
                }
                perfect += (ab.getAbility() == 1 ? ab.getSkill() + "," : "");
                good += (ab.getAbility() == 2 ? ab.getSkill() + "," : "");
            }
            catch (Exception e)
            {
                // An exception on one entry is printed and the loop continues with the next entry.
                e.printStackTrace();
            }
        }
        String cetif = "";
        // Entries are joined with no separator, so ["A","B"] shows as "AB"; character and hobby
        // below work the same way.
        for (int j = 0; j < page.getCertificate().size(); j++)
        {
            cetif += page.getCertificate().get(j);
        }
        String character = "";
        for (int j = 0; j < page.getCharacter().size(); j++)
        {
            character += page.getCharacter().get(j);
        }
        //填充兴趣爱好
        String hobby = "";
        for (int j = 0; j < page.getHobby().size(); j++)
        {
            hobby += page.getHobby().get(j);
        }
        // The fixed label prefixes stay even when no skill matched, leaving just the label.
        tvPerfect.setText("精通:" + perfect);
        tvGood.setText("熟练:" + good);
        tvCetif.setText(cetif);
        tvCharacter.setText(character);
        tvHobby.setText(hobby);

        rl.setOnClickListener(ocl);

        rl.setLayoutParams(rllp);

        return rl;
    }

    OnClickListener ocl = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Taps made before a listener is set are ignored; the bean comes from the tapped row's
            // tag.
            if (mOnItemClickListener != null)
            {
                mOnItemClickListener.onItemClick(view, (ResumeListBean.DataBean.PersonalQualityBean) view.getTag());
            }
        }
    };

    public interface OnItemClickListener
    {
        void onItemClick(View view, ResumeListBean.DataBean.PersonalQualityBean page);
    }
}
