/*
 * Looks up a row's title, subtitle, two icons and edit-query view once at construction, so later
 * binding reuses the same references.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

public final class RowViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView secondIcon;
    public final ImageView editQuery;

    public RowViewHolder(View row) {
        // Text and icon slots use framework android.R ids and the edit-query view uses appcompat's
        // R; a view absent from the row leaves its field null.
        title = row.findViewById(android.R.id.text1);
        subtitle = row.findViewById(android.R.id.text2);
        icon = row.findViewById(android.R.id.icon1);
        secondIcon = row.findViewById(android.R.id.icon2);
        editQuery = row.findViewById(R.id.edit_query);
    }
}
