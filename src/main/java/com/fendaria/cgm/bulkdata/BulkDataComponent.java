/*
 * Turns stored patient data into size-limited JSON posts and uploads them to the bulk data web
 * service. Entry points either check timing first (createPostIfNeeded) or call the private
 * createPost directly, sometimes on a new thread. That method builds a post for the window from
 * the last post time to five minutes before now, prunes old log records, renews tokens and then
 * sends every stored post. The data access layer holds all shared state: the patient ID,
 * transmitter ID, last post time, last-post success flag and the queued post JSON. The methods
 * that read and change the timing state lock on this instance.
 */
package com.fendaria.cgm.bulkdata;

import com.fendaria.cgm.activities.notifications.MessageBuilder;
import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebservice;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponent;
import com.fendaria.cgm.bulkdata.webservice.exceptions.IntegrityCheckFailedWSException;
import com.fendaria.cgm.model.Exceptions.RenewAccessTokenException;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.share.webservice_exceptions.TokenWSException;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.util.BulkDataDal;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.LabelDecoder;
import app.util.Logger3;
import app.util.MaskSource;
import app.util.MessageDecoder;
import app.util.NameDecoder;
import app.util.NonceSource;
import app.util.NoteDecoder;
import app.util.OffsetSource;
import app.util.PadSource;
import app.util.PartDecoder;
import app.util.SaltSource;
import app.util.SeedSource;
import app.util.ShiftSource;
import app.util.StatusDecoder;
import app.util.SystemClock2;
import app.util.TagDecoder;
import app.util.TextDecoder;
import app.util.TokenManager2;
import app.util.TweakSource;

/**
 * Implementation of the Bulk Data Service component. 
 *
 */
public class BulkDataComponent implements BulkDataService
{
	/**
	 * Compared against the character length of a post's JSON, not its encoded byte size.
	 */
	private static final int ONE_MEGABYTE = 1024 * 1024;
	/**
	 * All three delays are in seconds, because they are compared with differences of
	 * getTimeInSeconds values.
	 */
	public static final long SUCCESSFUL_POST_DELAY = TimeUnit.MINUTES.toSeconds(60);
	public static final long FAILED_POST_DELAY = TimeUnit.MINUTES.toSeconds(30);
	public static final long SMOOTHED_DATA_DELAY = TimeUnit.MINUTES.toSeconds(5);
	
	/**
	 * The fields are public and set once by the constructor; only the web service can be replaced
	 * later, through setBulkDataWebservice.
	 */
	public BulkDataDal m_dal;
	public BulkDataBundleBuilder m_bundleBuilder;
	public BulkDataWebservice m_webService;
	public TokenManager2 m_tokenUtil;
	
	/**
	 * Constructor.
	 *
	 * @param	dal				A data access layer object.
	 * @param	bundleBuilder	A bundle builder object.
	 * @param	webservice		A web service object.
	 * @param	tokenUtil		A token utility object.
	 */
	public BulkDataComponent(BulkDataDal dal, BulkDataBundleBuilder bundleBuilder, BulkDataWebserviceComponent webservice, TokenManager2 tokenUtil)
	{
		// Only stores the collaborators; no data is read or posted until one of the entry points
		// runs.
		m_dal = dal;
		m_webService = webservice;
		m_bundleBuilder = bundleBuilder;
		m_tokenUtil = tokenUtil;
	}

	/**
	 * Creates posts given the passed-in values.
	 *
	 * @param	transmitterId	The current TransmitterId.
	 * @param	startTime		The start time.
	 * @param	endTime			The end time.
	 */
	void createPost(TransmitterId transmitterId, long startTime, long endTime)
	{
		// A negative bound is an error and throws IllegalArgumentException; an empty or reversed
		// window is only logged and skipped, so recursive halving can reach an empty half safely.
		if(startTime < 0 || endTime < 0)
		{
			String className = getClass().getSimpleName();
			int messageSeed = OffsetSource.get();
			int messageStep = OffsetSource.get();
			Logger3.e(className, MessageDecoder.unmaskPair("", (short) (~-17409 & messageSeed | ~messageSeed & ~0x4400), (short) ((messageStep | 0xffffd01c) & (~messageStep | ~-12260))));
			throw new IllegalArgumentException();
		}
		if(startTime >= endTime)
		{
			Logger3.e(getClass().getSimpleName(), TextDecoder.unmask("", (short) (OffsetSource.get() ^ 0xffff91f4)) + startTime);
			return;
		}
		
		int labelSeed = ShiftSource.get();
		String label = LabelDecoder.unmask("", (short) (~12905 & labelSeed | ~labelSeed & 0x3269));
		int separatorSeed = SaltSource.get();
		String message = MessageBuilder.buildMessage(label, startTime, TextDecoder.unmaskPair("", (short) ((separatorSeed | 0xffffc5f4) & (~separatorSeed | ~-14860)), (short) (SaltSource.get() ^ 0xffff8070))).append(endTime).toString();
		int tagSeed = MaskSource.get();
		Logger3.d(TagDecoder.unmask("", (short) (~20712 & tagSeed | ~tagSeed & 0x50e8)), message);

		// The patient ID is passed to the bundle builder as the key for the data it gathers.
		UUID key = m_dal.getPatientID();
		
		try {
			// The window is half-open: endTime - 1 is passed as the last included second. Adjacent
			// windows such as [0, 1800) and [1800, 3600) therefore never both include second 1800.
			DataPost post = m_bundleBuilder.createPostWithTimeFrame(key, transmitterId, startTime, endTime - 1);
	
			// A null post means the builder produced nothing for this window, so nothing is stored
			// and the last post time stays unchanged.
			if (post == null)
			{	
				return;
			}
			
			// An oversized post is dropped and the window is split in two, and each half is tried
			// again. For example, [0, 3600) becomes [0, 1800) and [1800, 3600), and each half may
			// split further until its JSON fits.
			if (post.toJSON().length() > ONE_MEGABYTE)
			{	
				long halfTime = startTime + (endTime - startTime) / 2;
				createPost(transmitterId, startTime, halfTime);
				createPost(transmitterId, halfTime, endTime);
				return;
			}
			
			// The JSON is stored under the post's sequence number, so post() can later delete
			// exactly this row after a successful upload.
			m_dal.addDataPost(post.getSequenceNumber(), post.toJSON());
			// The sequence number becomes the new last post time, which both delay checks later
			// subtract from the current time.
			m_dal.setLastPostTime(post.getSequenceNumber());
		} catch (OutOfMemoryError err){
			if ((endTime - startTime) > 1)
			{
				// decode the log tag
				int infoTagSeed = MaskSource.get();
				short infoTagKey = (short) (~21125 & infoTagSeed | ~infoTagSeed & 0x5285);
				short infoTagStep = (short) (MaskSource.get() ^ 0x1199);
				int[] infoTagChars = new int["".length()];
				CodePointIterator infoTagIterator = new CodePointIterator("");
				int infoTagLength = 0;
				while (infoTagIterator.hasNext())
				{
					int codePoint = infoTagIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					short tableKey = TagDecoder.KEYS[infoTagLength % TagDecoder.KEYS.length];
					int offset = infoTagKey + infoTagKey + infoTagLength * infoTagStep;
					infoTagChars[infoTagLength] = codec.encode((offset ^ tableKey) + value);
					infoTagLength++;
				}
				String infoTag = new String(infoTagChars, 0, infoTagLength);
				
				int prefixSeed = MaskSource.get();
				String prefix = TagDecoder.unscramble("", (short) ((prefixSeed | 0x129c) & (~prefixSeed | ~4764)));
				
				// decode the separator between the two times
				short splitAdd = (short) (PadSource.get() ^ 0x1209);
				int splitSeed = PadSource.get();
				short splitStep = (short) ((splitSeed | 0x507d) & (~splitSeed | ~20605));
				int[] splitChars = new int["".length()];
				CodePointIterator splitIterator = new CodePointIterator("");
				int splitLength = 0;
				while (splitIterator.hasNext())
				{
					int codePoint = splitIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					short tableKey = TagDecoder.KEYS[splitLength % TagDecoder.KEYS.length];
					splitChars[splitLength] = codec.encode(value - (tableKey ^ splitLength * splitStep + splitAdd));
					splitLength++;
				}
				Logger3.i(infoTag, MessageBuilder.buildMessage(prefix, startTime, new String(splitChars, 0, splitLength)).append(endTime).toString());
				// Same midpoint split as for an oversized post. Integer division keeps the halves
				// contiguous; for example, [100, 103) becomes [100, 101) and [101, 103).
				long halfTime = startTime + (endTime - startTime) / 2;
				createPost(transmitterId, startTime, halfTime);
				createPost(transmitterId, halfTime, endTime);
			}else{
				// A one-second window that still runs out of memory cannot be split further, so
				// this is logged and reported as a BulkDataException; the private createPost
				// swallows that exception.
				String className = this.getClass().getSimpleName();
				// decode the error message
				int errorSeed = TweakSource.get();
				short errorKey = (short) ((errorSeed | 0x5934) & (~errorSeed | ~22836));
				int[] errorChars = new int["".length()];
				CodePointIterator errorIterator = new CodePointIterator("");
				int errorLength = 0;
				while (errorIterator.hasNext())
				{
					int codePoint = errorIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					errorChars[errorLength] = codec.encode(errorKey + errorKey + errorKey + errorLength + value);
					errorLength++;
				}
				Logger3.e(className, new String(errorChars, 0, errorLength) + startTime);
				throw new BulkDataException();
			}
		}
	}
	
	/**
	 * Creates posts if the proper controlling conditions exist.
	 */
	public void createPostIfNeeded()
	{
		// Holding the lock while reading and comparing the timing state keeps two callers from
		// both passing the delay check and posting the same window.
		synchronized(this)
		{
			int tagSeed = MaskSource.get();
			int tagStep = MaskSource.get();
			String tag = NameDecoder.unmaskPair("", (short) ((tagSeed | 0x6c2a) & (~tagSeed | ~27690)), (short) ((tagStep | 0x5024) & (~tagStep | ~20516)));
			short noteKey = (short) (PadSource.get() ^ 0x33f6);
			int noteSeed = PadSource.get();
			Logger3.d(tag, NoteDecoder.unmaskPair("", noteKey, (short) ((noteSeed | 0x292e) & (~noteSeed | ~10542))));
			
			// Without a patient ID there is nobody to post data for, so the check ends before any
			// timing is read.
			if(!isUserLoggedIn())
			{
				return;
			}
		
			long delaySeconds = SystemClock2.getCurrentSystemTime().getTimeInSeconds() - m_dal.getLastPostTime();
			// After a failed post the retry comes sooner. For example, with the last post at 1000
			// and now at 3000, the 2000 seconds elapsed exceed the 1800 needed after a failure but
			// not the 3600 needed after a success.
			long requiredDelaySeconds = m_dal.wasLastPostSuccessful() ? SUCCESSFUL_POST_DELAY : FAILED_POST_DELAY;
			
			// decode the log tag
			short delayTagKey = (short) (SaltSource.get() ^ 0xffffc2f9);
			int[] delayTagChars = new int["".length()];
			CodePointIterator delayTagIterator = new CodePointIterator("");
			int delayTagLength = 0;
			while (delayTagIterator.hasNext())
			{
				int codePoint = delayTagIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				delayTagChars[delayTagLength] = codec.encode((delayTagLength ^ delayTagKey) + value);
				delayTagLength++;
			}
			String delayTag = new String(delayTagChars, 0, delayTagLength);
			
			// decode the message label
			int labelSeed = OffsetSource.get();
			short labelKey = (short) (~-15667 & labelSeed | ~labelSeed & ~0x3d32);
			short labelStep = (short) (OffsetSource.get() ^ 0xffffcb5f);
			int[] labelChars = new int["".length()];
			CodePointIterator labelIterator = new CodePointIterator("");
			int labelLength = 0;
			while (labelIterator.hasNext())
			{
				int codePoint = labelIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				labelChars[labelLength] = codec.encode(codec.decode(codePoint) - (labelLength * labelStep ^ labelKey));
				labelLength++;
			}
			Logger3.d(delayTag, new String(labelChars, 0, labelLength) + delaySeconds + PartDecoder.unmask("", (short) (PadSource.get() ^ 0x348d)) + requiredDelaySeconds);
			if(delaySeconds >= requiredDelaySeconds)
			{
				// Calls the private createPost while still holding the lock; Java monitors are
				// reentrant, so its own synchronized block does not deadlock.
				createPost();
			}
		}
	}

	/**
	 * Creates a post for the data older than SMOOTHED_DATA_DELAY, cleans old records and posts the stored data.
	 */
	private void createPost()
	{
		// Also reached directly from onFatalException and from the worker threads, so it takes the
		// lock itself rather than relying on createPostIfNeeded.
		synchronized(this)
		{
			// decode the log tag
			int tagSeed = SaltSource.get();
			short tagKey = (short) ((tagSeed | 0xfffffbf5) & (~tagSeed | ~-1035));
			int[] tagChars = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext())
			{
				int codePoint = tagIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				tagChars[tagLength] = codec.encode((tagKey ^ tagLength) + codec.decode(codePoint));
				tagLength++;
			}
			String tag = new String(tagChars, 0, tagLength);
			int noteSeed = SeedSource.get();
			int noteStep = SeedSource.get();
			Logger3.d(tag, PartDecoder.unmaskPair("", (short) (~-14347 & noteSeed | ~noteSeed & ~0x380a), (short) (~-28324 & noteStep | ~noteStep & ~0x6ea3)));
			
			// Posts need a transmitter ID; without one, nothing is built, cleaned or sent.
			TransmitterId transmitterId = m_dal.getTransmitterID();
			if(transmitterId == null)
			{
				return;
			}

			long now = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
			long lastPostTime = m_dal.getLastPostTime();
			long delaySeconds = now - lastPostTime;
			// Only the last five minutes are withheld, not the hourly or half-hourly interval used
			// by createPostIfNeeded.
			long requiredDelaySeconds = SMOOTHED_DATA_DELAY;
			
			// decode the log tag
			int delayTagSeed = ShiftSource.get();
			short delayTagKey = (short) ((delayTagSeed | 0x2c4e) & (~delayTagSeed | ~11342));
			int[] delayTagChars = new int["".length()];
			CodePointIterator delayTagIterator = new CodePointIterator("");
			int delayTagLength = 0;
			while (delayTagIterator.hasNext())
			{
				int codePoint = delayTagIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				delayTagChars[delayTagLength] = codec.encode(codec.decode(codePoint) - (delayTagKey ^ delayTagLength));
				delayTagLength++;
			}
			String delayTag = new String(delayTagChars, 0, delayTagLength);
			
			// decode the message label
			int labelSeed = NonceSource.get();
			short labelKey = (short) (~-16737 & labelSeed | ~labelSeed & ~0x4160);
			int[] labelChars = new int["".length()];
			CodePointIterator labelIterator = new CodePointIterator("");
			int labelLength = 0;
			while (labelIterator.hasNext())
			{
				int codePoint = labelIterator.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.decode(codePoint);
				short tableKey = TagDecoder.KEYS[labelLength % TagDecoder.KEYS.length];
				int offset = labelKey + labelKey + labelLength;
				labelChars[labelLength] = codec.encode((tableKey ^ offset) + value);
				labelLength++;
			}
			Logger3.d(delayTag, new String(labelChars, 0, labelLength) + delaySeconds + TagDecoder.unrotate("", (short) (NonceSource.get() ^ 0xffffd77c)) + requiredDelaySeconds);
			if(delaySeconds >= requiredDelaySeconds)
			{
				// The newest five minutes are left out of the post. For example, with now at 10000
				// and the last post at 9000, the window is [9000, 9700).
				long endTime = now - requiredDelaySeconds;
				try
				{
					// A BulkDataException only means some of the window could not be built. The
					// remaining steps still run, and any posts stored earlier are still sent.
					createPost(transmitterId, lastPostTime, endTime);
				} catch(BulkDataException e)
				{
					// ignore, logged by createPost
				}
				
				// Clean the old data
				cleanRecordsBeforeTime(endTime);
				
				// Records older than endTime are deleted whether or not the post was built, so the
				// cutoff matches the window just processed.
				try
				{
					m_tokenUtil.renewTokensIfNeeded();
				} catch(UnknownWSException | RenewAccessTokenException ex)
				{
					// If tokens cannot be renewed, nothing is sent, but the stored posts remain in
					// the data access layer for a later attempt.
					return;
				}
				// Every queued post is sent, not only the one just built, so posts left over from
				// earlier failures are retried here.
				post();
			}
		}
	}
	
	/**
	 * Cleans records occurring before a pass in start time.
	 * 
	 * @param	startTime	The specified start time.
	 */
	private void cleanRecordsBeforeTime(long startTime) 
	{
		// The parameter is a cutoff: each of the five log kinds is deleted only where its records
		// fall before this time.
		m_dal.deleteTechSupportLogsBeforeTime(startTime);
		m_dal.deleteDebugLogsBeforeTime(startTime);
		m_dal.deleteCrashLogsBeforeTime(startTime);
		m_dal.deleteBluetoothLogsBeforeTime(startTime);
		m_dal.deleteAlertStateHistoryRecordsBeforeTime(startTime);
	}

	/**
	 * Determines if a user is logged in.
	 * 
	 * @return	True if a patient ID is set - else false.
	 */
	private boolean isUserLoggedIn()
	{
		return m_dal.getPatientID() != null;
	}

	@Override
	public void onNonInitialOptInDataConsent()
	{
		// Each event starts its own thread, so the caller returns immediately while the work runs
		// under the instance lock.
		new Thread(new BulkDataComponentRunnable(this, 0)).start();
	}
	
	@Override
	public void onContactTechSupport()
	{
		new Thread(new BulkDataComponentRunnable(this, 1)).start();
	}
	
	@Override
	public void onTransmitterCommunicationEvent()
	{
		new Thread(new BulkDataComponentRunnable(this, 2)).start();
	}

	/**
	 * Run by BulkDataComponentRunnable on its own thread.
	 */
	static void createPostNow(BulkDataComponent component)
	{
		// Lets the runnable reach the private createPost, including its lock and delay check,
		// without making that method public.
		component.createPost();
	}

	/**
	 * Sends all stored data posts to the web service.
	 */
	private void post()
	{
		// Collects the text of each upload failure so a single tech support event can report all
		// of them.
		List<String> PostExceptions = new ArrayList<String>();
		boolean integrityCheckPassed = true;
		int successfulPostCount = 0;
		
		// When consent is opted out, no post is sent or deleted and the run counts as
		// unsuccessful, so createPostIfNeeded uses the shorter retry delay.
		if (m_dal.getDataConsentStatus() == DataConsentStatus.OptedOut)
		{
			int tagSeed = OffsetSource.get();
			String tag = TagDecoder.unshuffle("", (short) ((tagSeed | 0xffff8e51) & (~tagSeed | ~-29103)));
			int noteSeed = SaltSource.get();
			Logger3.d(tag, StatusDecoder.unmaskPair("", (short) (~-6385 & noteSeed | ~noteSeed & ~0x18f0), (short) (SaltSource.get() ^ 0xffff8713)));
			m_dal.setWasLastPostSuccessful(false);
			return;
		}
		
		// get all patient data rows from db and send them to cloud one by one
		for (String postJson : m_dal.readDataPosts())
		{
			// Each stored JSON row is rebuilt as a DataPost so its sequence number can identify
			// the row to delete after upload.
			DataPost post = (DataPost) Jsonifiable.fromJSON(postJson, DataPost.class);
			
			try
			{
				// A post is deleted only after postPatientData2 returns without throwing; any
				// exception leaves the row stored for the next run.
				m_webService.postPatientData2(post);
				// delete the posted data row
				m_dal.deleteDataPost(post.getSequenceNumber());
				// update the state of last post
				m_dal.setWasLastPostSuccessful(true);
				successfulPostCount++;
			}
			catch (IntegrityCheckFailedWSException e)
			{
				// record the exception for the techsupport event
				PostExceptions.add(e.toString());
				//update the state of last post
				m_dal.setWasLastPostSuccessful(false);
				//Set flag to notify the upload failure.
				integrityCheckPassed = false;
			}
			catch (ServerUnreachableWSException | ServiceUnavailableWSException | UnknownWSException | com.fendaria.cgm.bulkdata.webservice.exceptions.UnknownWSException | TokenWSException e)
			{
				// Network, service and token errors stop the whole upload. The failure is logged
				// at once with the number of posts already sent, and the remaining rows stay
				// stored.
				PostExceptions.add(e.toString());
				m_dal.setWasLastPostSuccessful(false);
				TechSupportLogger.logBulkDataUploadFailure(PostExceptions.toString(), successfulPostCount);
				return;
			}
		} // for each post json

		// The success flag set in the loop follows the last post attempted, while this branch
		// reports failure if any integrity check failed during the run.
		if (integrityCheckPassed)
		{
			//Log the techsupport event that the upload with success status
			TechSupportLogger.logBulkDataUploadSuccess(successfulPostCount);
		}
		else
		{
			//Log the techsupport event that the upload with failed status
			TechSupportLogger.logBulkDataUploadFailure(PostExceptions.toString(), successfulPostCount);
		}
	}

	@Override
	public void onFatalException()
	{
		// Runs on the calling thread rather than a new one, so the post is attempted before this
		// method returns.
		createPost();
	}
	
	@Override
	public void onAppEnteredForeground()
	{
		// Coming to the foreground starts the same background thread as a transmitter
		// communication event.
		onTransmitterCommunicationEvent();
	}
	
	/**
	 * Gets the current BulkDataWebservice object.
	 *
	 * @returns The current BulkDataWebservice object.
	 */
	public BulkDataWebservice getWebservice()
	{
		return m_webService;
	}
	
	/**
	 * Sets the current BulkDataWebservice object.
	 *
	 * @param	webservice	A BulkDataWebservice object.
	 */
	public void setBulkDataWebservice(BulkDataWebservice webservice)
	{
		// Posts sent after this call use the new service; posts already sent are not affected.
		m_webService = webservice;
	}

	/**
	 * Performs necessary cleanup of objects used by the Bulk Data Service.
	 */
	public void tearDown()
	{
		synchronized(this)
		{
			// With the last post time at Long.MAX_VALUE, now minus that value is negative. Both
			// delay checks then fail, so no further post is built or sent.
			m_dal.setLastPostTime(Long.MAX_VALUE);
		}
	}
}
