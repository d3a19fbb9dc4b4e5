/*
 * Shows a dialog that lists alert sounds as radio-style rows, previews whichever row is tapped,
 * and on save writes the chosen sound into one alert kind's settings for one schedule. show fills
 * two parallel lists, file names and per-sound view ID names. The content callback then wraps the
 * file names in SoundsArrayAdapter, whose rows read both lists and the selection index from the
 * enclosing helper. Taps reach onSoundSelected, which updates the selection and m_alertSound. Save
 * and cancel both stop playback and call the dismiss listener, but only save writes the setting.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.VibrationHandler;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.media.MediaHandler;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

import java.util.ArrayList;
import java.util.List;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class SoundPickerHelper
{
   /**
    * File name of the row last tapped, taken from the adapter. It is set only in onSoundSelected
    * and is used there to look up the AlertSound.
    */
   private String m_currentSoundSelection = "";
  
   /**
    * Kind of alert being edited. show sets it, and saveSelectedSound passes it on so the right
    * alert's properties are changed.
    */
   public AlertKind m_alertKind = null;
   /**
    * Which alert schedule's settings to read and update. show stores it and updateAlertWithSound
    * reads it.
    */
   public int m_alertScheduleIndex;   
   /**
    * Sound chosen in this dialog, or null until a row mapping to a known AlertSound is tapped.
    * saveSelectedSound writes nothing while it is null, so saving without a tap leaves the setting
    * as it was.
    */
   public AlertSound m_alertSound = null;
   /**
    * Row drawn with the checked radio icon. show sets it to the position of the current sound's
    * file name, which is -1 when that name is not listed, leaving every row unchecked.
    * onSoundSelected moves it to the tapped row.
    */
   public int m_currentSelectionIndex;  
   private static String TAG = "";
   public Activity m_activity;
   /**
    * Built during instance initialization, after the static block has already run, so it receives
    * the decoded TAG rather than the empty initial value.
    */
   public MediaHandler m_mediaHandler= new MediaHandler(TAG);
   public OnDismissListener m_onDismissListener;
   /**
    * Parallel to m_alertAppiumIDs: entry i of each list belongs to the same sound. getView reads
    * both at the same position, so they must be added together and in the same order.
    */
   public List<String> m_alertSoundsFileNames = new ArrayList<String>();
   public List<String> m_alertAppiumIDs = new ArrayList<String>();

   static
   {
       // TAG is decoded when the class is loaded
       int hash = ClassHashes.value();
       // Both expressions have the form ~a & x | ~x & a, which is x XOR a. So mask is hash XOR the
       // constant, and the key passed below is seed XOR mask, truncated to a short.
       int mask = ~916388691 & hash | ~hash & 0x369efb53;
       int seed = ConstantSourceF.value();
       TAG = NameDecoder.decode("", (short) (~mask & seed | ~seed & mask));
   }
   
   /**
    * Non-static inner adapter, so each row reads the enclosing helper's m_activity,
    * m_alertAppiumIDs and m_currentSelectionIndex directly. m_values holds the file names copied
    * from m_alertSoundsFileNames when the adapter was made.
    */
   public final class SoundsArrayAdapter extends ArrayAdapter<String>
    {
        private final String[] m_values;
        
        public SoundsArrayAdapter(Context context, String[] values)
        {
            super(context, R.layout.row_layout, values);
            m_values = values;
        }
        
        /**
         * Inflates a new row on every call and ignores convertView, which is why the ViewHolder
         * lint warning is suppressed. Every visible row is rebuilt each time notifyDataSetChanged
         * is called.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Context applicationContext = TheApplicationContext.getApplicationContext();
            short key = (short) (ClassHashes.value() ^ 0xffff91a4);
            short offset = (short) (ClassHashes.value() ^ 0xfffffd09);
            // The array is sized by the encoded string's char count, which is at least its code
            // point count, so there is always room. index ends as the number of code points
            // written and bounds the String built from codes.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (key & index) + (key | index) equals key + index; for key 5 and index 3 that is
                // 1 + 7 = 8. Each code point's value is lowered by key + index before offset is
                // added back.
                int value = codec.toValue(codePoint) - ((key & index) + (key | index));
                int carry = offset;
                // Adds carry to value without the + operator. XOR gives the sum without carries,
                // and the shifted AND gives the carries, repeated until none remain. For value 6
                // and carry 3 this goes 5 and 4, then 1 and 8, then 9 and 0, so value becomes 9.
                while (carry != 0)
                {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                }
                codes[index] = codec.fromValue(value);
                index++;
            }
            // The decoded text is used as the system service name, and the cast assumes that
            // service is a LayoutInflater.
            LayoutInflater inflater = (LayoutInflater)applicationContext.getSystemService(new String(codes, 0, index));
            // Passing parent with attachToRoot false lets the row take layout params from the list
            // without being attached to it here.
            View rowView = inflater.inflate(R.layout.row_layout, parent, false);
            TextView soundsAdapterTextView = (TextView)rowView.findViewById(R.id.start_text);
            soundsAdapterTextView.setTextColor(ContextCompat.getColor(m_activity, R.color.dex_black));
            // Maps the stored file name back to an AlertSound and shows the text SoundHelper gives
            // for that sound.
            soundsAdapterTextView.setText(SoundHelper.getAlertSoundId(AlertSound.fromFileName(m_values[position])));
            
            // Read at the same position as m_values, which relies on the two lists being parallel.
            String appiumID = m_alertAppiumIDs.get(position);
            if (appiumID != null) 
            {               
                Resources res = TheApplicationContext.getApplicationContext().getResources();
                String pkgName = getContext().getPackageName();                
                short typeKey = (short) (ClassHashes.value() ^ 0xfffffc3a);
                int typeSeed = ClassHashes.value();
                // getIdentifier returns 0 when no resource of that name and decoded type exists in
                // the package, so the check below tells a real ID from a missing one.
                int id = res.getIdentifier(appiumID,
                        BufferCodec.decode("", typeKey, (short) ((typeSeed | 0xffffacc7) & (~typeSeed | ~-21305))),
                        pkgName); 

                if (id > 0)
                {
                    // Gives the text view the resource ID named by this sound's appium ID, so each
                    // row can be found by that name.
                    soundsAdapterTextView.setId(id);
                }
                else
                {
                    int errorSeed = ClassHashes.value();
                    // A missing resource ends the row build with an IllegalArgumentException whose
                    // message is formed from decoded text and the appium ID.
                    throw new IllegalArgumentException(android.support.v4.media.a.o(CodecKt.decode("",
                            (short) (~-31595 & errorSeed | ~errorSeed & ~0x7b6a),
                            (short) (ClassHashes.value() ^ 0xffff8aec)), appiumID)); 
                }
            }
            
            TextView subLineView = (TextView)rowView.findViewById(R.id.end_text);
            // The second text line and the row image are not used in this list, so they are
            // cleared and hidden. The status icon is made visible to carry the radio state.
            subLineView.setText("");
            subLineView.setVisibility(View.GONE);
            
            ImageView statusView = (ImageView)rowView.findViewById(R.id.row_icon);
            statusView.setVisibility(View.VISIBLE);
           
            ImageView imageView = (ImageView)rowView.findViewById(R.id.row_image);
            imageView.setVisibility(View.GONE);
            
            // Only the row equal to m_currentSelectionIndex is checked; when the index is -1, none
            // is.
            if (position == m_currentSelectionIndex)
            { 
                statusView.setImageResource(R.drawable.ic_radio_button_checked);
            }
            else
            {
                statusView.setImageResource(R.drawable.ic_radio_button_unchecked);
            }
           return rowView;
        }
    }

    /**
     * The activity is used for building the dialog, looking up strings and colours, and creating
     * the adapter, so it must stay valid while the dialog is shown.
     */
    public SoundPickerHelper(Activity activity)
    {
        m_activity = activity;
    }
    
    /**
     * alertSound must be non-null, because its file name is read below, and alertKind is
     * dereferenced when the VibrateOnly entry is reached. Entries are appended to the two lists,
     * which this method does not clear.
     */
    public void show(AlertKind alertKind, int alertScheduleIndex, AlertSound alertSound)
    {
        m_alertKind = alertKind;
        m_alertScheduleIndex = alertScheduleIndex;
        AlertSound[] alertSounds = AlertSound.values();
        
        for (AlertSound sound : alertSounds)
        {
            // Vibrate-only is left out for the urgent-low-glucose kind and for any kind that is
            // not a user alert, so those alerts can only pick an audible sound.
            if (sound == AlertSound.VibrateOnly)
            {
                if (m_alertKind == AlertKind.UrgentLowGlucose || !m_alertKind.isUserAlert())
                {
                    continue;
                }
            }
            
            // None is never listed, so it never reaches getAppiumID, whose default case would
            // throw for it.
            if (sound != AlertSound.None) 
            {
                m_alertSoundsFileNames.add(sound.getAlertSoundFileName());
                m_alertAppiumIDs.add(getAppiumID(sound));
            }
        }
        
        // indexOf compares file names with equals and returns -1 when no listed sound has this
        // file name, for example when the current sound was skipped above.
        m_currentSelectionIndex = m_alertSoundsFileNames.indexOf(alertSound.getAlertSoundFileName());
        
        DexDialogBuilder dialogBuilder = new DexDialogBuilder(m_activity);
        // The sounds list is found in the view handed to this callback, so the adapter is attached
        // there.
        dialogBuilder.setContentLayout(R.layout.dialog_sound_picker, view -> onContentLayoutCreated(view));
        
        dialogBuilder.setCancelable();
        // Both buttons get a SoundPickerClickListener holding this helper. They differ only in the
        // integer passed: 0 for the save button and 1 for cancel.
        dialogBuilder.setPositiveButton(m_activity.getString(R.string.button_text_save),
                new SoundPickerClickListener(this, 0));
        dialogBuilder.setNegativeButton(m_activity.getString(R.string.button_text_cancel),
                new SoundPickerClickListener(this, 1));
        
        dialogBuilder.setLoggingText(m_activity.getString(R.string.sound_alert_text));
        dialogBuilder.setTitle(m_activity.getString(R.string.sound_alert_text));
       
       
        // Nothing is saved until the positive button is pressed; tapping rows only previews and
        // records the choice.
        dialogBuilder.show();
    }

    
    /**
     * Converts the file name list to an array at this moment, so the adapter shows the entries
     * present when the content is created. Each row click goes to a SoundItemClickListener holding
     * this helper and the adapter.
     */
    private void onContentLayoutCreated(View sender)
    {       
        ListView soundsListView = (ListView) sender.findViewById(R.id.soundsList);
        SoundsArrayAdapter adapter = new SoundsArrayAdapter(m_activity, m_alertSoundsFileNames.toArray
                (new String [m_alertSoundsFileNames.size()]));
        soundsListView.setAdapter(adapter);
        soundsListView.setOnItemClickListener(new SoundItemClickListener(this, adapter));
    }
    
    /**
     * Returns the view ID name for a sound's row. Each sound builds it either with an inline code
     * point loop or with a decoding helper, and a sound with no case, such as None, throws.
     */
    private String getAppiumID(AlertSound alertSound)
    {
        String appiumID = "";      

        switch (alertSound)
        {
            case VibrateOnly:
            {
                short key = (short) (SeedCipherState.value() ^ 0x4196);
                short offset = (short) (SeedCipherState.value() ^ 0x60a8);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // value is the code point's value less key + index. The next line adds offset
                    // using (a & b) + (a | b), which equals a + b.
                    int value = codec.toValue(codePoint) - (key + index);
                    codes[index] = codec.fromValue((value & offset) + (value | offset));
                    // (index & 1) + (index | 1) is index + 1: for index 2 it is 0 + 3, and for
                    // index 3 it is 1 + 3.
                    index = (index & 1) + (index | 1);
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case BabyCry:
            {
                short key = (short) (SeedSource.value() ^ 0xfffff13f);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = key;
                    // The two carry loops add key to itself and then add key again, so sum becomes
                    // 3 × key. With index and the value added below, the output is value + 3 × key
                    // + index; for key 2, index 1 and value 10 that is 6 + 1 + 10 = 17.
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = key;
                    while (addend != 0)
                    {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int total = (sum & index) + (sum | index);
                    while (value != 0)
                    {
                        int partial = total ^ value;
                        value = (total & value) << 1;
                        total = partial;
                    }
                    codes[index] = codec.fromValue(total);
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case Beep:
            {
                int firstSeed = ClassHashes.value();
                int secondSeed = ClassHashes.value();
                // Like several cases below, this one hands the encoded text and seed-derived keys
                // to a decoding helper instead of running an inline loop.
                appiumID = ApkSignatureUtils.decode("", (short) (~-30331 & firstSeed | ~firstSeed & ~0x767a),
                        (short) (~-20782 & secondSeed | ~secondSeed & ~0x512d));
                break;
            }
            case BlamoDings:
            {
                int seed = SeedCipherState.value();
                short key = (short) (~31712 & seed | ~seed & 0x7be0);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (key & index) + (key | index) is key + index, so each output is the input
                    // value plus key plus its position.
                    codes[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint));
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case BuzzerAlarmClock:
            {
                int firstSeed = SeedCipherState.value();
                int secondSeed = SeedCipherState.value();
                // Both keys use (x | c) & (~x | ~c) or ~c & x | ~x & c with matching constants,
                // and both forms equal x XOR c.
                appiumID = NameDecoder.decodeWithKeys("",
                        (short) ((firstSeed | 0x5627) & (~firstSeed | ~22055)),
                        (short) (~1797 & secondSeed | ~secondSeed & 0x705));
                break;
            }
            case Dinging:
            {
                short key = (short) (SeedSource.value() ^ 0xffffcb50);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key + key;
                    int carry = index;
                    // sum is 2 × key plus index, and the output is the value minus that. For key
                    // 4, index 2 and value 20, the result is 20 − 10 = 10.
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(value - sum);
                    index = (index & 1) + (index | 1);
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case Doorbell:
            {
                int seed = SecureRandomSource2.value();
                short key = (short) ((seed | 0x4a7b) & (~seed | ~19067));
                short offset = (short) (SecureRandomSource2.value() ^ 0x7989);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    // The carry loop adds index to key, so the output is value + key + index −
                    // offset, where the (a & b) + (a | b) term is a plain sum.
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue((sum & value) + (sum | value) - offset);
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case FallRate:
                appiumID = NameDecoder.decode("", (short) (SecureRandomSource3.value() ^ 0x45a));
                break;
            case FiveOhSiren:
            {
                int seed = NumberSource.value();
                appiumID = CryptoUtils.decode("", (short) (~-22447 & seed | ~seed & ~0x57ae));
                break;
            }
            case HighAlert:
                appiumID = BinaryUtils.decodeWithKeys("",
                        (short) (ClassHashes.value() ^ 0xffffc3b9), (short) (ClassHashes.value() ^ 0xfffffe62));
                break;
            case High:
            {
                int seed = SeedGenerator.value();
                appiumID = StringDecryptor.decode("", (short) ((seed | 0xffffcf5a) & (~seed | ~-12454)));
                break;
            }
            case LowAlert:
            {
                int seed = SeedGenerator.value();
                short key = (short) ((seed | 0xffff86eb) & (~seed | ~-30997));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    // Same carry addition as above, so each output is the value minus (key +
                    // index).
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(value - sum);
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case Low:
                appiumID = BinaryUtils.decode("", (short) (ConstantSourceF.value() ^ 0x78b5));
                break;
            case NerdAlert:
            {
                int seed = SeedSource.value();
                short key = (short) (~-14726 & seed | ~seed & ~0x3985);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts key XOR index rather than a sum. The carry loop below then adds 1
                    // to index, so each position gets its own key.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                    int carry = 1;
                    while (carry != 0)
                    {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case RiseRate:
            {
                short key = (short) (NumberSource.value() ^ 0xffff9f54);
                int seed = NumberSource.value();
                appiumID = CompatUtils.decode("", key, (short) (~-29380 & seed | ~seed & ~0x72c3));
                break;
            }
            case ShortBeeps:
            {
                int seed = ClassHashes.value();
                appiumID = NameDecoder.unmask("", (short) (~-6434 & seed | ~seed & ~0x1921));
                break;
            }
            case SignalLossAlert:
            {
                short key = (short) (SeedSource.value() ^ 0xffffb70c);
                int seed = SeedSource.value();
                short offset = (short) ((seed | 0xffffa58e) & (~seed | ~-23154));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds key, position and the code point value, then adds offset through (a &
                    // b) + (a | b). index then advances by 1 through the carry loop.
                    int value = key + index + codec.toValue(codePoint);
                    codes[index] = codec.fromValue((value & offset) + (value | offset));
                    int carry = 1;
                    while (carry != 0)
                    {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case SonarHorn:
            {
                int firstSeed = ClassHashes.value();
                int secondSeed = ClassHashes.value();
                appiumID = BufferCodec.decode("",
                        (short) ((firstSeed | 0xffffa6bc) & (~firstSeed | ~-22852)),
                        (short) (~-17499 & secondSeed | ~secondSeed & ~0x445a));
                break;
            }
            case Tacataca:
            {
                int seed = SecureRandomSource2.value();
                short key = (short) (~2828 & seed | ~seed & 0xb0c);
                short offset = (short) (SecureRandomSource2.value() ^ 0x502);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Output is value − (key + index) + offset.
                    codes[index] = codec.fromValue(value - sum + offset);
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case TruckSiren:
            {
                int seed = SeedCipherState.value();
                short key = (short) ((seed | 0x2774) & (~seed | ~10100));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = key + key;
                    // doubled plus key through (a & b) + (a | b) makes sum 3 × key. Adding index
                    // and then the value gives value + 3 × key + index.
                    int sum = (doubled & key) + (doubled | key);
                    int carry = index;
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue((sum & value) + (sum | value));
                    index = (index & 1) + (index | 1);
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case UhOh:
            {
                short key = (short) (SeedSource.value() ^ 0xffffce92);
                int seed = SeedSource.value();
                short step = (short) (~-274 & seed | ~seed & ~0x111);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = StringDecryptor.keyTable;
                    // The table is indexed modulo its length, so positions past its end wrap
                    // around to its start.
                    short tableKey = table[index % table.length];
                    int mixed = index * step + key;
                    // (a | b) & (~a | ~b) is a XOR b, so each value is lowered by tableKey XOR
                    // (index × step + key).
                    codes[index] = codec.fromValue(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                    index++;
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case UrgentLowAlarm:
            {
                short key = (short) (SeedSource.value() ^ 0xffffde75);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // After index is added to key, this second loop adds the code point value, so
                    // the output is key + index + value.
                    while (value != 0)
                    {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(sum);
                    index = (index & 1) + (index | 1);
                }
                appiumID = new String(codes, 0, index);
                break;
            }
            case UrgentLow:
            {
                int firstSeed = NumberSource.value();
                int secondSeed = NumberSource.value();
                appiumID = NameDecoder.decodeWithKeys("",
                        (short) ((firstSeed | 0xffffbc1e) & (~firstSeed | ~-17378)),
                        (short) ((secondSeed | 0xfffff80c) & (~secondSeed | ~-2036)));
                break;
            }
            case UrgentLowSoon:
            {
                int seed = ConstantSourceF.value();
                appiumID = StringDecryptor.unmask("", (short) (~32114 & seed | ~seed & 0x7d72));
                break;
            }
            // Any sound not handled above ends here, and the exception message carries the enum
            // constant's name.
            default:
            {
                int seed = ClassHashes.value();
                throw new IllegalArgumentException(android.support.v4.media.a.w(CryptoUtils.decodeWithKeys("",
                        (short) ((seed | 0xffffdbc8) & (~seed | ~-9272)),
                        (short) (ClassHashes.value() ^ 0xffffdc61))).append(alertSound.name()).toString());
            }
        }

        // Reached only from a case that assigned appiumID, because the default case always throws.
        return appiumID;
    }

    /**
     * Ignores taps when there is no media handler. Otherwise it records the position and file
     * name, redraws the rows, and previews the sound. An unknown file name returns after the
     * redraw and leaves m_alertSound as before.
     */
    private void onSoundSelected(SoundsArrayAdapter soundsArrayAdapter, AdapterView<?> parent, View view, int position, long id)
    {
        if (m_mediaHandler == null) return;
        
        m_currentSelectionIndex = position;          
        m_currentSoundSelection = soundsArrayAdapter.getItem(m_currentSelectionIndex);
        // Makes getView run again for the visible rows, so the checked icon moves to the new
        // position.
        soundsArrayAdapter.notifyDataSetChanged();

        AlertSound alertSound = AlertSound.fromFileName(m_currentSoundSelection);
        if (alertSound == null) return;
        
        if (alertSound == AlertSound.VibrateOnly)
        {
            // Stops playback of a previously tapped sound before vibrating.
            m_mediaHandler.stop();
            m_alertSound = AlertSound.VibrateOnly;
            VibrationHandler.vibrate();
        }
        else 
        {                   
            m_alertSound = alertSound;
            // Records the sound for saving and previews it through the shared media handler.
            m_mediaHandler.play(alertSound);
        }
    }

    /**
     * Must be called before either button is pressed, because both button handlers call this
     * listener without a null check.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener)
    { 
        m_onDismissListener = onDismissListener;
    }
     
    /**
     * Order matters here: playback stops first, then the choice is written, then the listener is
     * told the dialog is done.
     */
    private void onSaveClicked(View v)
    {  
        m_mediaHandler.stop();
        saveSelectedSound();
        m_onDismissListener.onDismiss();
    }

    /**
     * Stops any preview and dismisses without touching the settings, so m_alertSound is discarded.
     */
    private void onCancelClicked(View v)
    {  
        m_mediaHandler.stop();
        m_onDismissListener.onDismiss();
    }

    private void saveSelectedSound()
    {   
        if (m_alertSound != null)  updateAlertWithSound(m_alertKind, m_alertSound);
    }
    
    /**
     * Reads the settings for m_alertScheduleIndex and builds new properties from the given kind's
     * current ones with only the sound replaced. The result is then passed to the provider's
     * update.
     */
    private void updateAlertWithSound(AlertKind alertKind, AlertSound alertSound)
    {
        AlertSettings alertSettings = 
                ActivitiesConnections.instance().getCGMProvider().getAlertSettings(m_alertScheduleIndex);
        UserAlertProperties alertProperties = alertSettings.getAlertProperties(alertKind);
        
        UserAlertProperties alertProperties3 = new UserAlertProperties.Builder(alertProperties)
                .setAlertSound(alertSound)
                .build();

        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(alertProperties3);
    }
    
    // Routes a call code to the matching instance member
    private Object dispatchInstance(int code, Object... args)
    {
        Object result = null;
        // The code is reduced modulo a value combined from a constant and SeedCipherState before
        // matching. A code that matches no case returns null, and only case 12 returns a value;
        // the others return null after making their call.
        switch (code % (0xc90034ea ^ SeedCipherState.value()))
        {         
            case 1:
                setOnDismissListener((OnDismissListener) args[0]);
                break;
            case 2:
                // args[1] is unboxed from Integer, so it must be a non-null Integer.
                show((AlertKind) args[0], (Integer) args[1], (AlertSound) args[2]);
                break;
            case 12:
                result = getAppiumID((AlertSound) args[0]);
                break;
            case 14:
                onContentLayoutCreated((View) args[0]);
                break;
            case 15:
                onSaveClicked((View) args[0]);
                break;
            case 16:
                onCancelClicked((View) args[0]);
                break;
            case 17:
                saveSelectedSound();
                break;
            case 18:
                updateAlertWithSound((AlertKind) args[0], (AlertSound) args[1]);
                break;
            default:
                return null;
        }
           
        return result;
    }
    
    /**
     * Called after the save or cancel handling has finished; it passes no result.
     */
    public interface OnDismissListener
    {
        void onDismiss();
    }

    /**
     * Public entry to dispatchInstance, which lets outside code reach private members by call
     * code.
     */
    public Object dispatch(int code, Object... args)
    {
       return dispatchInstance(code, args);
    }
    
    /**
     * Goes through dispatchStatic with code 5, whose case runs the instance onSaveClicked for
     * helper.
     */
    public static void onSaveClicked(SoundPickerHelper helper, View view)
    {
        dispatchStatic(5, helper, view);
    }

    public static void onCancelClicked(SoundPickerHelper helper, View view)
    {
        dispatchStatic(9, helper, view);
    }

    /**
     * Code 10 selects the case that runs onContentLayoutCreated with the given view, so view must
     * be the dialog content that holds the sounds list.
     */
    public static void onRowClicked(SoundPickerHelper helper, View view)
    {
        dispatchStatic(10, helper, view);
    }

    /**
     * Calls onSoundSelected directly, without going through a call code.
     */
    public static void onSoundItemClick(SoundPickerHelper helper, SoundsArrayAdapter adapter,
            AdapterView<?> parent, View view, int position, long id)
    {
        helper.onSoundSelected(adapter, parent, view, position, id);
    }

    // Routes a call code to the matching member of the helper passed first
    public static Object dispatchStatic(int code, Object... args)
    {
        Object result = null;
        // Uses the same reduction as dispatchInstance, and args[0] must be a SoundPickerHelper.
        // Cases 6 to 8 return the helper's activity, appium ID list or boxed selection index; the
        // other cases return null.
        switch (code % (0xc90034ea ^ SeedCipherState.value()))
        {
            case 5:
                ((SoundPickerHelper)args[0]).onSaveClicked((View)args[1]);
                break;
            case 6:
                result = ((SoundPickerHelper)args[0]).m_activity;
                break;
            case 7:
                result = ((SoundPickerHelper)args[0]).m_alertAppiumIDs;
                break;
            case 8:
                result = ((SoundPickerHelper)args[0]).m_currentSelectionIndex;
                break;
            case 9:
                ((SoundPickerHelper)args[0]).onCancelClicked((View)args[1]);
                break;
            case 10:
                ((SoundPickerHelper)args[0]).onContentLayoutCreated((View)args[1]);
                break;
            default:
                return null;
        }
        
        return result;
    }
}
