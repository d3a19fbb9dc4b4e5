/*
 * Finds runs of text that match entries in a glyph tree and marks them with spans, and it deletes
 * such a span whole when the user deletes next to it or inside it. applySpans walks the text with
 * a GlyphMatcher built from the layout's root node and adds a span for each match, unless the
 * glyph source already reports that glyph and replaceAll is off. findGlyph checks whether a whole
 * sequence forms exactly one match. Key handling is static and needs no instance, and every method
 * routes through one of two selector dispatchers.
 */
package app.util;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;

import java.util.Objects;

public final class SpannableTextHelper {
   public final SpanFactory callbacks;
   public final NodeProvider layout;
   /**
    * This is the only field that is not final. It is asked once for each GlyphInfo, and its answer
    * is cached on that glyph.
    */
   public GlyphSource source;
   public final boolean strict;
   /**
    * Passed, together with strict, to each new GlyphMatcher.
    */
   public final int[] clusterMap;

   public SpannableTextHelper(final NodeProvider layout, final SpanFactory callbacks, final GlyphSource source, final boolean strict, final int[] clusterMap) {
      this.callbacks = callbacks;
      this.layout = layout;
      this.source = source;
      this.strict = strict;
      this.clusterMap = clusterMap;
   }

   // Routes each static operation by the remainder of its selector.
   public static Object dispatchStatic(int selector, final Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 4: {
            Editable editable = (Editable)args[0];
            KeyEvent event = (KeyEvent)args[1];
            boolean forward = (Boolean)args[2];
            boolean deleted = false;
            // With any modifier held, nothing is deleted and false is returned, so the default key
            // handling takes over.
            if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
               int selectionStart = Selection.getSelectionStart(editable);
               int selectionEnd = Selection.getSelectionEnd(editable);
               // Only a collapsed cursor removes a whole span.
               if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                  EditSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EditSpan.class);
                  if (spans != null && spans.length > 0) {
                     int length = spans.length;

                     for(int index = 0; index < length; ++index) {
                        EditSpan span = spans[index];
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The cursor deletes a span it starts (forward delete), one it ends
                        // (backspace), or one it sits inside: with a span at [2,5] and the cursor
                        // at 5, backspace deletes characters 2 to 5.
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                           editable.delete(spanStart, spanEnd);
                           deleted = true;
                           // Only one span is removed per key press.
                           break;
                        }
                     }
                  }
               }
            }

            return deleted;
         }
         case 5: {
            Editable editable = (Editable)args[0];
            int keyCode = (Integer)args[1];
            KeyEvent event = (KeyEvent)args[2];
            boolean handled = false;
            // 67 is the delete key, 112 the forward delete key.
            if (keyCode != 67) {
               if (keyCode != 112) {
                  return handled;
               }

               handled = deleteSpans(editable, event, true);
            } else {
               handled = deleteSpans(editable, event, false);
            }

            // Resets transient meta-key states, as normal key handling would after a consumed key
            // press.
            if (handled) {
               MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            }

            return handled;
         }
         default:
            return null;
      }
   }

   // Routes each instance operation by the remainder of its selector.
   private Object dispatchCall(int selector, final Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 1: {
            CharSequence sequence = (CharSequence)args[0];
            // A new matcher is made for each call, so no match state carries over between calls.
            GlyphMatcher matcher = new GlyphMatcher(this.layout.getRootNode(), this.strict, this.clusterMap);
            int length = sequence.length();
            int offset = 0;
            while (offset < length) {
               int codePoint = Character.codePointAt(sequence, offset);
               // Any code point that does not return action 2 means the sequence is not a single
               // match, so the method gives up at once.
               if (matcher.check(codePoint) != 2) {
                  return null;
               }

               offset += Character.charCount(codePoint);
            }

            // For an empty sequence the loop never runs, and the result depends only on whether a
            // fresh matcher is flushable.
            return matcher.isFlushable() ? matcher.getFlushGlyph() : null;
         }
         case 2: {
            CharSequence sequence = (CharSequence)args[0];
            int start = (Integer)args[1];
            int end = (Integer)args[2];
            int maxSpans = (Integer)args[3];
            boolean replaceAll = (Boolean)args[4];
            // Batched sequences are edited in place inside one batch edit and are treated as
            // Spannable below.
            boolean batched = sequence instanceof BatchSpannable;
            if (batched) {
               ((BatchSpannable)sequence).beginBatchEdit();
            }

            try {
               Spannable spannable = null;
               if (batched || sequence instanceof Spannable) {
                  // Spannable input is changed in place, so the caller's object carries the new
                  // spans.
                  spannable = (Spannable)sequence;
               } else if (sequence instanceof Spanned) {
                  Spanned spanned = (Spanned)sequence;
                  // Copy only when spans touch the range and must be edited.
                  if (spanned.nextSpanTransition(start - 1, end + 1, EditSpan.class) <= end) {
                     spannable = new SpannableString(sequence);
                  }
               }

               int added = 0;
               if (spannable != null) {
                  EditSpan[] spans = spannable.getSpans(start, end, EditSpan.class);
                  if (spans != null && spans.length > 0) {
                     int length = spans.length;

                     for(int index = 0; index < length; ++index) {
                        EditSpan span = spans[index];
                        int spanStart = spannable.getSpanStart(span);
                        int spanEnd = spannable.getSpanEnd(span);
                        // Spans that start exactly at end are kept, but every span found still
                        // widens the range: with a range of [5,8] and a span of [3,6], that span
                        // is removed and the range becomes [3,8].
                        if (spanStart != end) {
                           spannable.removeSpan(span);
                        }

                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                     }
                  }
               }

               // Leaving early here also guards the codePointAt call below when start lies past
               // the text.
               if (start == end || start >= sequence.length()) {
                  return sequence;
               }

               if (maxSpans != Integer.MAX_VALUE && spannable != null) {
                  // The budget counts the spans already in the whole text, excluding the ones
                  // removed above; if it drops to zero or below, no spans are added.
                  maxSpans -= spannable.getSpans(0, spannable.length(), EditSpan.class).length;
               }

               GlyphMatcher matcher = new GlyphMatcher(this.layout.getRootNode(), this.strict, this.clusterMap);
               int current = start;
               // The first code point is preloaded; each branch below reloads codePoint only while
               // the index stays before end.
               int codePoint = Character.codePointAt(sequence, current);
               int matchStart;

               scan:
               while (true) {
                  matchStart = current;
                  while (current < end && added < maxSpans) {
                     int action = matcher.check(codePoint);
                     // Action 1 drops the first code point of the candidate and restarts from the
                     // next one; a surrogate pair at index 4 moves matchStart to 6.
                     if (action == 1) {
                        matchStart += Character.charCount(Character.codePointAt(sequence, matchStart));
                        if (matchStart < end) {
                           codePoint = Character.codePointAt(sequence, matchStart);
                        }

                        current = matchStart;
                     } else if (action == 2) {
                        current += Character.charCount(codePoint);
                        if (current < end) {
                           codePoint = Character.codePointAt(sequence, current);
                        }
                     } else if (action == 3) {
                        // The span is skipped when the source already reports the glyph, unless
                        // replaceAll forces it.
                        if (replaceAll || !this.shouldSkipCluster(sequence, matchStart, current, matcher.getCurrentGlyph())) {
                           if (spannable == null) {
                              // The copy is made lazily, so text with no matches comes back as the
                              // same object.
                              spannable = new SpannableString(sequence);
                           }

                           GlyphInfo glyph = matcher.getCurrentGlyph();
                           Objects.requireNonNull(this.callbacks);
                           // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                           // does not join the span over [matchStart, current).
                           spannable.setSpan(new GlyphSpan(glyph), matchStart, current, 33);
                           ++added;
                        }

                        // Restarting the outer loop sets matchStart to current, so the next match
                        // begins right after this one; codePoint already holds the code point at
                        // current.
                        continue scan;
                     }
                  }

                  // Reached when current reaches end or the span budget runs out.
                  break;
               }

               // A pending match that no code point has confirmed yet, such as one ending exactly
               // at end, can still be flushed as a final span.
               if (matcher.isFlushable() && added < maxSpans && (replaceAll || !this.shouldSkipCluster(sequence, matchStart, current, matcher.getFlushGlyph()))) {
                  if (spannable == null) {
                     spannable = new SpannableString(sequence);
                  }

                  GlyphInfo glyph = matcher.getFlushGlyph();
                  Objects.requireNonNull(this.callbacks);
                  spannable.setSpan(new GlyphSpan(glyph), matchStart, current, 33);
               }

               return spannable != null ? spannable : sequence;
            } finally {
               // Runs on every exit, including the early return and exceptions, so each
               // beginBatchEdit is matched.
               if (batched) {
                  ((BatchSpannable)sequence).endBatchEdit();
               }
            }
         }
         case 6: {
            CharSequence sequence = (CharSequence)args[0];
            int start = (Integer)args[1];
            int end = (Integer)args[2];
            GlyphInfo glyph = (GlyphInfo)args[3];
            // The glyph check result is cached on the glyph info; 0 means not checked yet.
            if (glyph.getHasGlyph() == 0) {
               glyph.setHasGlyph(this.source.hasGlyph(sequence, start, end, glyph.getSdkAdded()));
            }

            // Only the value 2 counts as present, so an unchecked or other value leads to the span
            // being added.
            return glyph.getHasGlyph() == 2;
         }
         default:
            return null;
      }
   }

   private static boolean deleteSpans(final Editable editable, final KeyEvent event, final boolean forward) {
      return (Boolean)dispatchStatic(472683, editable, event, forward);
   }

   private boolean shouldSkipCluster(final CharSequence sequence, final int start, final int end, final GlyphInfo glyph) {
      return (Boolean)this.dispatchCall(414264, sequence, start, end, glyph);
   }

   public static boolean handleKey(final Editable editable, final int keyCode, final KeyEvent event) {
      // The result is cast to Boolean, so the reached case must return one.
      return (Boolean)dispatchStatic(456751, editable, keyCode, event);
   }

   public Object dispatch(final int selector, final Object... args) {
      return this.dispatchCall(selector, args);
   }

   public CharSequence applySpans(final CharSequence sequence, final int start, final int end, final int maxSpans, final boolean replaceAll) {
      // The result is either the original sequence or a Spannable holding the spans.
      return (CharSequence)this.dispatchCall(265552, sequence, start, end, maxSpans, replaceAll);
   }

   public GlyphInfo findGlyph(final CharSequence sequence) {
      return (GlyphInfo)this.dispatchCall(483302, sequence);
   }
}
