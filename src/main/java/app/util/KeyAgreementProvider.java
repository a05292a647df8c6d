/*
 * Static helpers and factories: a KeyAgreement factory for a named algorithm, attribute and tag
 * lookups on an XML pull parser, an extractor array, and construction of a started Session. The
 * static fields hold a shared instance, a state holder, a lock and two named Symbol values.
 * createSession wires one JobManager into a Session, a SessionAdapter and an Informer, then
 * creates and starts the JobClient.
 */
package app.util;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import runtime.AdsRuntime;

import ads.AuxiliaryExtractor;
import ads.BaseExtractor;
import ads.Credentials;
import ads.Extractor;
import ads.ExtractorFactory;
import ads.Informer;
import ads.JobClient;
import ads.JobManager;
import ads.Session;
import ads.SessionAdapter;
import ads.StateHolder;
import ads.Symbol;
import ads.SyncLock;

import com.google.crypto.tink.subtle.EngineWrapper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class KeyAgreementProvider implements EngineWrapper<KeyAgreement>, ExtractorFactory
{
	public static final KeyAgreementProvider INSTANCE = new KeyAgreementProvider();
	public static final StateHolder stateHolder = new StateHolder();
	public static final SyncLock lock = new SyncLock();
	public static final Symbol REMOVED_TASK_STATUS = new Symbol(6, "REMOVED_TASK");
	public static final Symbol CLOSED_EMPTY_STATUS = new Symbol(6, "CLOSED_EMPTY");
	
	@Override
	public KeyAgreement getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException
	{
		// With no provider, the default provider lookup is used.
		return provider == null ? KeyAgreement.getInstance(transformation)
				: KeyAgreement.getInstance(transformation, provider);
	}

	public static void checkArgument(boolean expression) 
	{
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Returns the value of the first attribute on the current tag whose name equals name exactly,
	 * or null when none does.
	 */
	public static String findAttribute(XmlPullParser parser, String name) 
	{
		int length = parser.getAttributeCount();
		for (int index = 0; index < length; index++) 
		{
			if (parser.getAttributeName(index).equals(name)) 
			{
				return parser.getAttributeValue(index);
			}
		}
		return null;
	}

	public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException 
	{
		// An end tag with the same name does not match.
		return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
	}
	
	@Override
	public Extractor[] createExtractors() 
	{
		// Each call returns a fresh array holding a BaseExtractor and then an AuxiliaryExtractor.
		return new Extractor[] {
				new BaseExtractor(),
				new AuxiliaryExtractor()
		};
	}
	
	public static Session createSession(Context context, Credentials creds) 
	{
		JobManager jobManager = new JobManager(context);
		Session session = new Session(jobManager);
		SessionAdapter adapter = new SessionAdapter(jobManager, creds, session);
		Informer informer = new Informer(jobManager, session);
		// Creating the client, storing it on jobManager and starting it all happen within one hold
		// of jobManager.lock.
		synchronized (jobManager.lock)
		{
			(jobManager.client = new JobClient(context, AdsRuntime.instance.dispatcher.get(), adapter, informer)).start();
			return session;
		}
	}
	
}
