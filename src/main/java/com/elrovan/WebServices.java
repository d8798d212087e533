/*
 * Wraps each server operation in a static method that turns its arguments into a JSONObject
 * through a matching jsonEncoding helper. It sends that JSON text as the single form field data in
 * a UTF-8 url-encoded POST to postURL plus a call query value, and returns the reply body trimmed.
 * Each request goes from caller arguments to JSON text, then to the form body, then the reply body
 * comes back as a String. The only state the calls share is postURL; every method makes its own
 * client and keeps its work in locals, and the code enforces no order between calls. Most payloads
 * carry sessionKey and a fixed appId. Several pairs of methods post to the same call and differ
 * only by an added reqFaveCompIds list.
 */
package com.elrovan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers, one per server operation. Each posts a form with a single field "data" holding a
 * JSON object to postURL, and the "call" query value picks the operation. Every method returns the
 * trimmed response body as text, or null when the post fails.
 */
public class WebServices {
	/**
	 * Not used by the calls: each method keeps its own str, which first holds the outgoing JSON
	 * and is then overwritten with the reply, and its own posturl, so calls on different threads
	 * never mix.
	 */
	static String response, datavalue;
	
	 /**
	  * Set once when the class initializes, from the league.postURL system property or else the
	  * built-in default, so setting the property after that has no effect. Each method appends
	  * "call=<operation>&" straight onto it. The value must therefore already end in "?" or "&",
	  * as the default does with "?". For Login the query part then reads call=validateApiUser&
	  * with a trailing ampersand.
	  */
	 static String postURL = System.getProperty("league.postURL", "https://api.example/jsonApi/appProcess.php?");

	 /**
	  * All work sits inside a catch-all try, so the declared exceptions never reach the caller.
	  * Failure shows only as a printed stack trace and a null reply.
	  */
	 public static String Login(String email, String paswrd)
	 throws IllegalStateException, ClientProtocolException, IOException {
	 // str needs no initial value: both the end of the try and the catch assign it, so it is
	 // definitely assigned at the return on either path.
	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "validateApiUser&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodinggetLogin(email, paswrd).toString();
	 params.add(new BasicNameValuePair("data", str));

	 // The pairs are encoded as application/x-www-form-urlencoded using UTF-8, so non-ASCII
	 // characters in names or passwords reach the server as percent-encoded UTF-8 bytes.
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 // If execute throws, the catch drops the request JSON built above, so Login returns null
	 // and never the request as a reply.
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 // EntityUtils reads the whole body into one String. A reply with no entity makes it throw
	 // IllegalArgumentException, which the catch turns into a null return.
	 str = EntityUtils.toString(resEntity);
	 // Trimming strips leading and trailing whitespace, so a body of only blanks or newlines comes
	 // back as an empty string, not null.
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 // Catching Exception takes in unchecked failures as well as I/O ones, such as an unknown
	 // host, a refused connection or a missing entity. The caller cannot tell them apart, because
	 // all of them yield null.
	 e.printStackTrace();
	 str = null;
	 }
	
	 // A reply with any status code, 4xx and 5xx included, is returned as its body. Only an
	 // exception inside the try produces null.
	 return str;
	 }
	 /**
	  * Login payload with appId, email and password.
	  */
	 public static JSONObject jsonEncodinggetLogin(String emaill,String pwdd) {

			// The empty catch below means a failure part way returns the keys already put.
			// org.json's put removes a key when its value is null, so a null email or password
			// sends a payload without that key rather than a JSON null.
			JSONObject obj = new JSONObject();
			try {
				
				
					// appId is the same literal in every payload that includes it.
					obj.put("appId", "YOUR_APP_ID");
				obj.put("email", emaill);
				obj.put("password", pwdd);
				
			} catch (Exception e) {

			}
			return obj;
		}
	 
	 
	 /**
	  * Builds its payload with jsonEncodingRegister and posts it to "createApiUser".
	  */
	 public static String Register(String firstname,String secname,String emailid,String pwd)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 // The query value becomes call=createApiUser&. The account fields travel only in the data
	 // JSON, never in the URL.
	 posturl = postURL + "call=" + "createApiUser&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingRegister(firstname, secname, emailid, pwd).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 /**
	  * Registration payload. The arguments come in the order first name, second name, email,
	  * password.
	  */
	 public static JSONObject jsonEncodingRegister(String firname,String secname,String email,String pwd) {

			// The keys differ from the login payload: the address goes under emailAddress here,
			// where jsonEncodinggetLogin uses email. firstName and secondName are sent as given,
			// and a null one drops its key.
			JSONObject obj = new JSONObject();
			try {
				
				
					obj.put("appId", "YOUR_APP_ID");
					obj.put("firstName", firname);
					obj.put("secondName", secname);
					obj.put("emailAddress", email);
					obj.put("password", pwd);
				
			} catch (Exception e) {

			}
			return obj;
		}
	 
	 
	 /**
	  * Posts to getResults, the same call as Results. The request differs only by the
	  * reqFaveCompIds list that jsonEncodingGetMyResults adds.
	  */
	 public static String GetMyResults(String sessionkey,String[] FavIds)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getResults&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetMyResults(sessionkey,FavIds).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 // Prints only the full URL to standard output. The ids in FavIds are printed one by one
	 // inside the payload builder.
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodingGetMyResults(String sessionkey,String[] favIds) {

			// Builds reqFaveCompIds, sessionKey, reqDaysSince and appId. For favIds {"7","9"} the
			// array is ["7","9"] in index order, and an empty array still sends reqFaveCompIds as
			// []. A null array throws in the loop before any put, so the catch leaves an empty
			// object, which is posted as {}.
			JSONObject obj = new JSONObject();
			try {
				
				
				JSONArray compIdArray = new JSONArray();
				// Each id is printed and then appended; duplicates are kept, so {"7","7"} yields
				// ["7","7"].
				for(int j=0;j<favIds.length;j++) {
					System.out.println("webservice lengthtwo="+favIds[j]);
				compIdArray.put(favIds[j]);
				}
				obj.put("reqFaveCompIds",compIdArray);
				obj.put("sessionKey", sessionkey);
				// reqDaysSince is a JSON string "14", not a number, here and in the fixtures and
				// results payloads.
				obj.put("reqDaysSince", "14");
			obj.put("appId", "YOUR_APP_ID");
			// This return and the one after the catch hand back the same object. The later one
			// runs only after an exception, with whatever keys were put before it.
			return obj;
			}catch (Exception e) {
			}
			return obj;
		}
	 public static JSONObject jsonEncodingNews(String Sessionkey) {

			// The same two keys as jsonEncodingcomptable and jsonEncodinggetComps: sessionKey and
			// appId.
			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", Sessionkey);
					obj.put("appId", "YOUR_APP_ID");
				} catch (Exception e) {

			}
			return obj;
		}
	 /**
	  * Builds its payload with jsonEncodingNews.
	  */
	 public static String News(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getNewsArticlesArray&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 // A null sessionkey leaves sessionKey out, so the request carries only appId.
	 str = jsonEncodingNews(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	 
	 // Printed after the try, so on failure this shows null rather than a reply.
	 System.out.println("RESPONSE in news==="+str);
	
	 return str;
	 }
	 /**
	  * Sends the article id through jsonEncodingGetNewsDetails to getNewsArticleContents. Unlike
	  * News, it prints neither the URL nor the reply.
	  */
	 public static String NewsDetails(String sessionkey,String NewsId)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getNewsArticleContents&";
	
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetNewsDetails(sessionkey,NewsId).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodingGetNewsDetails(String Sessionkey,String NewsId) {

			// articleId is sent as the caller's String without parsing, so "42" goes out as the
			// JSON string "42". A null NewsId drops the key.
			JSONObject obj = new JSONObject();
			try {
				
				
		obj.put("sessionKey", Sessionkey);
	    obj.put("articleId", NewsId);
			obj.put("appId", "YOUR_APP_ID");
			} catch (Exception e) {

			}
			return obj;
		}
	 
	 /**
	  * Posts to getCompetitionsTable with only sessionKey and appId. MyCompetitiontables posts to
	  * the same call and adds reqFaveCompIds.
	  */
	 public static String Competitiontables(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getCompetitionsTable&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingcomptable(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodingcomptable(String sessionkey) {

			JSONObject obj = new JSONObject();
			try {
				
				
				obj.put("sessionKey", sessionkey);
				obj.put("appId", "YOUR_APP_ID");
			} catch (Exception e) {

			}
			return obj;
		}
	 public static String MyCompetitiontables(String sessionkey,String[] FavIds)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getCompetitionsTable&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingmycomptable(sessionkey,FavIds).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 /**
	  * Unlike the results and fixtures variants that take favourite ids, this payload has no
	  * reqDaysSince. A null favIds again yields an empty object.
	  */
	 public static JSONObject jsonEncodingmycomptable(String sessionkey,String[] favIds) {

			JSONObject obj = new JSONObject();
			try {
				
				
				JSONArray compIdArray = new JSONArray();
				for(int j=0;j<favIds.length;j++) {
					System.out.println("webservice lengthtwo="+favIds[j]);
				compIdArray.put(favIds[j]);
				}
				obj.put("reqFaveCompIds",compIdArray);
				obj.put("sessionKey", sessionkey);
				obj.put("appId", "YOUR_APP_ID");
			return obj;
			}catch (Exception e) {
			}
			return obj;
		}
	 /**
	  * Shares jsonEncodinggetdetails with VenueList, so both send sessionKey and lastid with no
	  * appId. Only the call name differs: getTeamsTest here, getVenuesTest there.
	  */
	 public static String TeamList(String sessionkey,String id)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getTeamsTest&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodinggetdetails(sessionkey,id).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+posturl);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 // The status code is kept here only to print it. The body is still returned whatever that
	 // code is.
	 int res = responsePOST.getStatusLine().getStatusCode();
	 System.out.println("res in lodin webservice=====" + res);

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	 // This runs after the try, so a failed request prints null here.
	 System.out.println("RESPONSE in teamlist webservice = ===" + str);
	
	 return str;
	 }
	 public static String VenueList(String sessionkey,String id)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getVenuesTest&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 // Same payload builder and arguments as TeamList. Passing the same id to both methods sends
	 // identical JSON to two different calls.
	 str = jsonEncodinggetdetails(sessionkey,id).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+posturl);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodinggetdetails(String Sessionkey,String id) {

			// id is sent under the lowercase key lastid, unparsed. A null id drops that key and
			// leaves only sessionKey.
			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", Sessionkey);
			obj.put("lastid", id);
			} catch (Exception e) {

			}
			return obj;
		}
	 /**
	  * Posts to getCompetitions, which is not the getCompetitionsTable call used by
	  * Competitiontables, though both payloads hold just sessionKey and appId.
	  */
	 public static String Competition(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException 
	 {
	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getCompetitions&";
	 HttpPost post = new HttpPost(posturl);
	
	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodinggetComps(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));
	
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	
	 responsePOST.getStatusLine().getStatusCode();
	
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodinggetComps(String Sessionkey) {

			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", Sessionkey);
			obj.put("appId", "YOUR_APP_ID");
			} catch (Exception e) {

			}
			return obj;
		}
	 
	 /**
	  * Sends reqDaysSince "14" with no favourite list. GetMyFixtures posts to the same getFixtures
	  * call with reqFaveCompIds added.
	  */
	 public static String GetFixtures(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getFixtures&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetFixtures(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 
	 public static JSONObject jsonEncodingGetFixtures(String Sessionkey) {

			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", Sessionkey);
			obj.put("reqDaysSince", "14");
			obj.put("appId", "YOUR_APP_ID");
			} catch (Exception e) {

			}
			return obj;
		}
	 /**
	  * Uses the same payload shape as GetFixtures, sessionKey plus reqDaysSince "14" plus appId,
	  * but posts it to getResults.
	  */
	 public static String Results(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getResults&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetResults(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 
	 public static JSONObject jsonEncodingGetResults(String Sessionkey) {

			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", Sessionkey);
			obj.put("reqDaysSince", "14");
			obj.put("appId", "YOUR_APP_ID");
			} catch (Exception e) {

			}
			return obj;
		}
	 
	 public static String GetMyFixtures(String sessionkey,String[] FavIds)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getFixtures&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetMyFixtures(sessionkey,FavIds).toString();
	 params.add(new BasicNameValuePair("data", str));

	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodingGetMyFixtures(String sessionkey,String[] favIds) {

			// Produces exactly the keys of jsonEncodingGetMyResults. Only the call each caller
			// posts to tells them apart.
			JSONObject obj = new JSONObject();
			try {
				
				
				JSONArray compIdArray = new JSONArray();
				for(int j=0;j<favIds.length;j++) {
					System.out.println("webservice lengthtwo="+favIds[j]);
				compIdArray.put(favIds[j]);
				}
				obj.put("reqFaveCompIds",compIdArray);
				obj.put("sessionKey", sessionkey);
				obj.put("reqDaysSince", "14");
				obj.put("appId", "YOUR_APP_ID");
			return obj;
			}catch (Exception e) {
			}
			return obj;
		}
	 
	 
	 /**
	  * Sends every id in compIds in one request to addFavouriteCompetition, so several
	  * competitions can be added with one call.
	  */
	 public static String AddFavourite(String sessionkey, String[] compIds)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "addFavouriteCompetition&";
	 HttpPost post = new HttpPost(posturl);
	
	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingAddFavComp(sessionkey, compIds).toString();
	 params.add(new BasicNameValuePair("data", str));
	
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 /**
	  * compId is sent as a JSON array here. RemoveFavourite sends the same key as a single string,
	  * so the two payload shapes differ.
	  */
	 public static JSONObject jsonEncodingAddFavComp(String sessionkey,String[] compIds) {

			// No appId is included, only compId and sessionKey. For compIds {"3","5"} the payload
			// holds compId ["3","5"]. A null array throws in the loop, so an empty object is
			// returned.
			JSONObject obj = new JSONObject();
			try {
				
				
				JSONArray compIdArray = new JSONArray();
				for(int j=0;j<compIds.length;j++) {
				compIdArray.put(compIds[j]);
				}
				obj.put("compId",compIdArray);
			obj.put("sessionKey", sessionkey);
			
			return obj;
			}catch (Exception e) {
			}
			return obj;
		}
	 /**
	  * Takes one id as a String and sends it in one request to removeFavouriteCompetition.
	  * Removing several ids needs one call each.
	  */
	 public static String RemoveFavourite(String sessionkey, String compIds)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "removeFavouriteCompetition&";
	 HttpPost post = new HttpPost(posturl);
	
	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingRemoveFavComp(sessionkey, compIds).toString();
	 params.add(new BasicNameValuePair("data", str));
	
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	
	 return str;
	 }
	 public static JSONObject jsonEncodingRemoveFavComp(String sessionkey,String compIds) {

			JSONObject obj = new JSONObject();
			try {
				
				
				// For compIds "12" the payload holds compId "12" as a plain string. A null value
				// drops compId and leaves only sessionKey.
				obj.put("compId",compIds);
			obj.put("sessionKey", sessionkey);
			
			
			} catch (Exception e) {

			}
			return obj;
		}
	 /**
	  * Calls getCountyLinks with a payload of sessionKey alone and no appId.
	  */
	 public static String GetClubLinks(String sessionkey)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "getCountyLinks&";
	 HttpPost post = new HttpPost(posturl);

	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingGetClubLinks(sessionkey).toString();
	 params.add(new BasicNameValuePair("data", str));

	 // Here the URL is printed before the form entity is built, where the other methods print it
	 // just before execute. The request sent is the same either way.
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);

	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();

	 responsePOST.getStatusLine().getStatusCode();

	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	 // Runs after the try, so it logs this call's reply, or null after any failure.
	 System.out.println("RESPONSE in login webservice = ===" + str);
	
	 return str;
	 }
	 public static JSONObject jsonEncodingGetClubLinks(String sessionkey) {

			JSONObject obj = new JSONObject();
			try {
				
				
			obj.put("sessionKey", sessionkey);
			
			} catch (Exception e) {

			}
			return obj;
		}
	 /**
	  * Posts to registerNotification. The reply is printed after the try, so failures print null
	  * there too.
	  */
	 public static String NotificationRegister(String sessionkey, String regId)
	 throws IllegalStateException, ClientProtocolException, IOException {

	 String str, posturl;
	 try {
	 HttpClient client = new DefaultHttpClient();
	 posturl = postURL + "call=" + "registerNotification&";
	 HttpPost post = new HttpPost(posturl);
	
	 List<NameValuePair> params = new ArrayList<NameValuePair>();
	 str = jsonEncodingnotificationregister(sessionkey, regId).toString();
	 params.add(new BasicNameValuePair("data", str));
	
	 UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params,
	 "UTF-8");
	 post.setEntity(ent);
	 
	 System.out.println("TOTAL=="+ "\t" + posturl);
	 HttpResponse responsePOST = client.execute(post);
	 HttpEntity resEntity = responsePOST.getEntity();
	 str = EntityUtils.toString(resEntity);
	 str = str.trim();
	
	 } catch (Exception e) {
	 e.printStackTrace();
	 str = null;
	 }
	 System.out.println("register push response=" + str);
	 return str;
	 }
	 
			public static JSONObject jsonEncodingnotificationregister(String sessionkey,String regId) {

				JSONObject obj = new JSONObject();
				try {
					
					
				// regId goes under the lowercase key regid. A null regId drops it and leaves
				// sessionKey alone in the payload.
				obj.put("regid", regId);
				obj.put("sessionKey", sessionkey);
				
				} catch (Exception e) {

				}
				return obj;
			}
}
