/*
 * Represents one checkable faculty row in a FlexibleAdapter list, showing the faculty's
 * organisation name beside a checkbox. The item keeps its own checked flag, set through
 * setSelected before binding and updated when the row is tapped. Each change is reported to an
 * optional listener with the faculty id converted to a string.
 */
package ch.norberen.data.objects;

import android.view.View;
import android.widget.CheckBox;

import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class WizardFacultyItem extends AbstractFlexibleItem<WizardFacultyItem.FacultyViewHolder>
{
    private PojoFaculty mFaculty;
    private OnItemCheckedListener mListener;
    /**
     * Kept in the item rather than the view, so a recycled and rebound row shows the last state
     * chosen for this faculty.
     */
    private boolean mIsChecked = false;

    public WizardFacultyItem(PojoFaculty inFaculty)
    {
        mFaculty = inFaculty;
    }

    public void setSelected(boolean inChecked)
    {
        mIsChecked = inChecked;
    }

    public void setOnItemChecked(OnItemCheckedListener listener)
    {
        mListener = listener;
    }

    public PojoFaculty getFaculty() { return mFaculty; }

    public void setFaculty(PojoFaculty inFaculty) { mFaculty = inFaculty; }

    @Override
    public boolean equals(Object inObject)
    {
        if (inObject instanceof WizardFacultyItem)
        {
            WizardFacultyItem inItem = (WizardFacultyItem) inObject;
            // Equality is by faculty id, which is read directly from both faculties, so each item
            // needs a faculty set.
            return getFaculty().getId().equals(inItem.getFaculty().getId());
        }

        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_library_wizard;
    }

    @Override
    public FacultyViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new FacultyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final FacultyViewHolder holder, int position, List payloads)
    {
        // Partial updates with payloads leave the view untouched
        if (payloads.size() <= 0)
        {
            holder.vName.setText(getFaculty().getOrganisation().getName());
            // The box is restored from the item's flag on each full bind.
            holder.vCheckBox.setChecked(mIsChecked);

            holder.vRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A tap anywhere on the row toggles the box and copies its new state into
                    // mIsChecked before notifying; for example, an unchecked box becomes checked
                    // and the listener receives the id and true.
                    holder.vCheckBox.setChecked(!holder.vCheckBox.isChecked());
                    mIsChecked = holder.vCheckBox.isChecked();
                    if (mListener != null)
                    {
                        mListener.onItemChecked(String.valueOf(getFaculty().getId()), holder.vCheckBox.isChecked());
                    }
                }
            });
        }
    }

    public static class FacultyViewHolder extends FlexibleViewHolder
    {
        public View vRoot;
        public TextViewCustom vName;
        public CheckBox vCheckBox;

        public FacultyViewHolder(View inView, FlexibleAdapter inAdapter)
        {
            super(inView, inAdapter, true);

            vRoot = inView;
            vCheckBox = inView.findViewById(R.id.checkbox_item);
            vName = inView.findViewById(R.id.faculty_name);
        }
    }

    /**
     * Called after each toggle with the faculty id as text and the new checked state.
     */
    public interface OnItemCheckedListener
    {
        void onItemChecked(String inId, boolean inChecked);
    }
}
