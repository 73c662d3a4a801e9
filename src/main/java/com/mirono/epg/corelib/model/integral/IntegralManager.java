/*
 * Client calls for the points, sign-in, Zandan and goods-exchange features. Each method takes a
 * URL template from AuthManager's URL list, adds query or JSON parameters, makes one network
 * request and maps the reply into a result object. Plain queries either parse JSON inline or hand
 * the URL to an XML parser. Sign-in, play-end, Zandan and exchange also send a stamp, a keyid and
 * an auth string encrypted with AESUtil and built from user fields. Each method returns null when
 * its URL is empty, when a user it needs is absent, or when a step throws. No state is kept
 * between calls.
 */
package com.mirono.epg.corelib.model.integral;

import android.text.TextUtils;

import com.mirono.epg.ap.AuthManager;
import com.mirono.epg.ap.User;
import com.mirono.epg.corelib.model.movie.Film;
import com.mirono.tvutils.LogUtil;
import com.mirono.tvutils.NetUtil;
import com.mirono.tvutils.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntegralManager {
	
	/**
	 * The single instance is created eagerly at class load. It is the only field, so concurrent
	 * callers share nothing but this reference.
	 */
	private static IntegralManager instance=new IntegralManager();
	
	private IntegralManager(){
		
	}
	
	public static IntegralManager GetInstance() {
		return instance;
	}
	
	

	/**
	 * 请求兑换记录列表
	 * 
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public IntegralExchangeRecord getIntegralExchangeRecords(int currentPage,
			int pageSize) {
		// Returns null before any request if the exchange-record URL is empty or no user is logged
		// in.
		String url = AuthManager.GetInstance().getUrlList()
				.getIntegralExchangeRecord();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		User user = AuthManager.GetInstance().getUser();
		if (user == null) {
			return null;
		} else {
			// Appends actid 2 with the user's uid, oemid and hid, newest first; for example,
			// currentPage 3 with pageSize 10 sends start=20&limit=10.
			url = new StringBuilder(url)
					.append("&actid=").append(2)
					.append("&uid=").append(user.getUid())
					.append("&oemid=").append(user.getOemid())
					.append("&hid=").append(user.getHid())
					.append("&order=").append("desc")
					.append("&start=").append((currentPage - 1) * pageSize) // 客户端页码从1开始，start为记录偏移量
					.append("&limit=").append(pageSize).toString();
			LogUtil.d("getIntegralExchangeRecords(),url = " + url);
			IntegralExchangeRecord integralExchangeRecord = null;
			StringBuffer httpMessage = new StringBuffer();
			try {
				// The result object is created only when connectServer reports success; otherwise
				// the method returns null.
				if (NetUtil.connectServer(url, httpMessage)) {
					integralExchangeRecord = new IntegralExchangeRecord();
					JSONObject jsonObject = null;
					jsonObject = new JSONObject(httpMessage.toString());
					integralExchangeRecord.setMessage(jsonObject
							.getString("err_msg"));
					integralExchangeRecord.setStatus(jsonObject
							.getString("err_code"));
					// If the records array, err_msg or err_code is missing, a JSONException is
					// thrown and the catch returns null rather than a partial result.
					JSONArray jsonArray = jsonObject.getJSONArray("records");
					int len = jsonArray.length();
					List<IntegralExchangeRecord.Item> items = new ArrayList<IntegralExchangeRecord.Item>(
							len);
					items.clear();
					for (int i = 0; i < len; i++) {
						IntegralExchangeRecord.Item item = new IntegralExchangeRecord.Item();
						JSONObject itemObject = (JSONObject) jsonArray.get(i);
						item.setName(itemObject.getString("exchange_name"));
						item.setTime(itemObject.getString("exchange_time"));
						item.setComment(itemObject
								.getString("exchange_comment"));
						// exchange_transid may be absent or JSON null; in that case the item's id
						// is left unset instead of receiving the string "null".
						if (!itemObject.isNull("exchange_transid")) {
							item.setId(itemObject.getString("exchange_transid"));
						}
						items.add(item);
					}
					integralExchangeRecord.setItems(items);
					// record_total arrives as a string and is parsed last, so a non-numeric value
					// throws and discards the item list already built.
					integralExchangeRecord.setRecordTotal(Integer
							.parseInt(jsonObject.getString("record_total")));
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return integralExchangeRecord;
		}
	}

	/**
	 * 查询签到规则和赠送积分信息
	 * 
	 * @return
	 */
	public Integral getSigninRule() {
		// Delegates with isFirst false, so the request carries isregist=0.
		return getSigninRule(false);
	}
	
	

	/**
	 * @param isFirst
	 *            true为首次注册规则
	 */
	public Integral getSigninRule(boolean isFirst) {
		String url = AuthManager.GetInstance().getUrlList()
				.getQuerySigninRule();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		// isregist is 1 for the first-registration rule and 0 otherwise. No user fields are sent,
		// so no logged-in user is required.
		url = new StringBuilder(url).append("&isregist=")
				.append(isFirst ? "1" : "0").append("&version=v1.0").toString();
		LogUtil.d("getSigninRule---->" + url);
		Integral integral;
		IntegralParser parser = new IntegralParser();
		try {
			// The Integral is read from the parser right after setUrl; any exception in between
			// yields null.
			parser.setUrl(url);
			integral = parser.getIntegral();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return integral;
	}
	
	
	/**
	 * Signs the sign-in request: builds an auth string from user and request fields, encrypts it
	 * with AESUtil and reads the XML result through setHttpsUrl.
	 */
	public Integral getSignin(){
		String url = AuthManager.GetInstance().getUrlList().getSignIn();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		User user=AuthManager.GetInstance().getUser();
		if(user==null){
			return null;
		}
		
		String oemId = user.getOemid();
		// hid comes from UrlUtil.getValueFromUrl on the configured URL, not from User.getHid as in
		// getZandan and getExchange.
		String hid = UrlUtil.getValueFromUrl(url, "hid");
		String uId = user.getUid();
		// One stamp value goes both inside the encrypted string and into the stamp parameter, so
		// both describe the same request.
		String stamp = String.valueOf(System.currentTimeMillis()); 
		String keyid="1";
		// Fields are joined with '&' in the order oemid, hid, uid, stamp, keyid; reordering them
		// changes the encrypted auth value.
		String authStr = oemId + "&" + hid + "&" + uId + "&" + stamp + "&"+ keyid;
		LogUtil.d("getSignin---authStr---->" + authStr);

		Integral integral=null;
		IntegralParser parser = new IntegralParser();
		try {
			url=new StringBuilder(url).append("&stamp=").append(stamp).append("&keyid=").append(keyid)
					.append("&auth=").append(AESUtil.encrypt(authStr)).append("&version=v1.0").toString();
			LogUtil.d("getSignin----url>" + url);
			parser.setHttpsUrl(url);
			integral = parser.getIntegral();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return integral;		
	}
	
	/**
	 * 发送短视频播放结束消息
	 * @param channelcode
	 * @param mid
	 * @param sid
	 * @param fid
	 * @return
	 */
	
	public Integral sendMoivePlayend(String channelcode,String mid,String sid,String fid){
		String url=AuthManager.GetInstance().getUrlList().getShortMoivePlayend();
		
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		User user=AuthManager.GetInstance().getUser();
		if(user==null){
			return null;
		}
		
		String oemId=user.getOemid();
		// As in getSignin, hid comes from the configured URL through UrlUtil; here the auth string
		// adds fid as a sixth field.
		String hid=UrlUtil.getValueFromUrl(url, "hid");
		String uid=user.getUid();
		String stamp=String.valueOf(System.currentTimeMillis());
		String keyid="1";
		String fId=fid;
		
		String authStr=oemId +"&"+hid+"&"+uid+"&"+stamp+"&"+keyid+"&"+fId;
		LogUtil.d("sendMoivePlayend---authStr---->" + authStr);
		
		
		try {
			// channelcode, mid, fid and sid are appended as given. The auth, stamp and keyid
			// parameters reuse the same values that went into authStr.
			url=new StringBuilder(url).append("&channelcode=").append(channelcode)
					.append("&mid=").append(mid)
					.append("&fid=").append(fId)
					.append("&sid=").append(sid)
					.append("&keyid=").append(keyid)
					.append("&auth=").append(AESUtil.encrypt(authStr))
					.append("&stamp=").append(stamp)
					.append("&version=v1.0").toString();
			LogUtil.d("sendMoivePlayend----url>" + url);
			
			Integral integral;
			IntegralParser parser=new IntegralParser();
			parser.setHttpsUrl(url);
			// URL building, encryption and fetching share one try, so a failure in any of them
			// returns null.
			integral=parser.getIntegral();
			
			return integral;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	

	/**
	 * 查询影片积分
	 * 
	 * @param films
	 *            影片列表
	 * @return 影片积分List<String>
	 */
	public List<String> getMoiveScore(List<Film> films, String channelCode) {
		String url = AuthManager.GetInstance().getUrlList().getQueryMoiveScore();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		// Joins the film mids with ';' and no trailing separator; for example, mids a, b, c become
		// a;b;c, and an empty list sends an empty mid.
		StringBuilder mids = new StringBuilder();
		// This loop runs outside the try, so a null films list throws to the caller instead of
		// returning null.
		int len = films.size();
		List<String> list;
		for (int i = 0; i < len; i++) {
			mids.append(films.get(i).getMid());
			if (i < len - 1) {
				mids.append(";");
			}
		}
		url = new StringBuilder(url).append("&channelcode=").append(channelCode)
				.append("&mid=").append(mids.toString())
				.append("&version=v1.0").toString();
		LogUtil.d("getMoiveScore---->" + url);
		MovieScoreParser parser = new MovieScoreParser();
		try {
			parser.setUrl(url);
			list=parser.getList();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}
	
	

	/**
	 * @param currentPage 当前页数
	 * @param pageSize 
	 * @return 积分记录和总页数
	 */
	public ScoreRecordAndPageInfo getScoreRecords(int currentPage,int pageSize) {
		String url = AuthManager.GetInstance().getUrlList().getQueryScoreRecord();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		// Unlike the exchange-record query, no user fields are added; the request carries only
		// paging, newest-first order and version.
		url = new StringBuilder(url)
				.append("&start=").append((currentPage - 1) * pageSize)
				.append("&limit=").append(pageSize)
				.append("&order=").append("desc")
				.append("&version=v1.0").toString();

		LogUtil.d("getScoreRecords----  url--->" + url);
		ScoreRecordParser parser = new ScoreRecordParser();
		ScoreRecordAndPageInfo scoreRecordAndPageInfo;
		try {
			parser.setUrl(url);
			scoreRecordAndPageInfo= parser.getScoreRecordAndPageInfo();
			// pageIndex echoes the requested page. pageCount is the ceiling of scoreCount over
			// pageSize: 25 records at pageSize 10 give 25/10+1 = 3, 20 records give 2, and 0
			// records give 0. A pageSize of 0 makes the modulo throw, and the catch returns null.
			scoreRecordAndPageInfo.setPageIndex(currentPage);
			scoreRecordAndPageInfo.setPageCount(
					scoreRecordAndPageInfo.getScoreCount()%pageSize==0 ?
					scoreRecordAndPageInfo.getScoreCount()/pageSize :
						 scoreRecordAndPageInfo.getScoreCount()/pageSize+1
					);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return scoreRecordAndPageInfo;
	}
	
	
	/**
	 * @return 返回活动信息
	 */
	public  ActInfo getActinfo(){
		String url = AuthManager.GetInstance().getUrlList().getActInfo();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		// Queries actid 1, the same activity the Zandan calls use; no user data is sent.
		url = new StringBuilder(url)
				.append("&actid=").append("1")
				.append("&version=v1.0").toString();

		LogUtil.d("getActinfo----url>" + url);
		ActInfo actInfo = null;
		StringBuffer httpMessage = new StringBuffer();
		try {
			if (NetUtil.connectServer(url, httpMessage)) {
				actInfo=new ActInfo();
				JSONObject jsonObject = null;
				jsonObject = new JSONObject(httpMessage.toString());
				// All four keys are read with getString, so a reply missing any of them throws and
				// the method returns null.
				actInfo.setStatus(jsonObject.getString("err_code"));
				actInfo.setMessage(jsonObject.getString("err_msg"));
				actInfo.setJifen(jsonObject.getString("act_jifen"));
				actInfo.setPrize(jsonObject.getString("act_max_value"));			
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return actInfo;
	}
	
	/**
	 * 砸蛋
	 */
	public ZanDanResult getZandan(){
		// The user check comes before the URL check here, the reverse of getSignin, but either
		// failure returns null before any request.
		User user=AuthManager.GetInstance().getUser();
		if(user==null){
			return null;
		}
		String url = AuthManager.GetInstance().getUrlList().getZadan();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		LogUtil.d("getZandan----url---->" + url);
		ZanDanResult result = null;
		StringBuffer httpMessage = new StringBuffer();
		try {
			String oemid = user.getOemid();
			String hid = user.getHid();
			String uid = user.getUid();
			String stamp = String.valueOf(System.currentTimeMillis());
			String keyid = "1";
			String actid = "1";
			
			// auth covers oemid, hid, uid, stamp, keyid and actid in that order, taken from the
			// same locals that go into the JSON body.
			String authStr=oemid+"&"+hid+"&"+uid+"&"+stamp+"&"+keyid+"&"+actid;
			LogUtil.d("getZandan---authStr---->" + authStr);
			// Parameters travel as a JSON body in an HTTPS POST rather than in the query string,
			// and version goes in the body too.
			JSONObject params = new JSONObject();
			params.put("actid", actid);
			params.put("oemid", oemid);
			params.put("uid", uid);
			params.put("hid", hid);
			params.put("stamp", stamp);
			params.put("auth", AESUtil.encrypt(authStr));
			params.put("keyid", keyid);
			params.put("version", "v1.0");

			if (NetUtil.doPostWithHttps(url, params.toString(), httpMessage)) {
				result=new ZanDanResult();
				JSONObject jsonObject = null;
				jsonObject = new JSONObject(httpMessage.toString());
				// All six reply keys are required; the prize fields are copied as strings without
				// interpretation.
				result.setStatus(jsonObject.getString("err_code"));
				result.setMessage(jsonObject.getString("err_msg"));
				result.setFlag(jsonObject.getString("prize_flag"));
				result.setName(jsonObject.getString("prize_name"));
				result.setType(jsonObject.getString("prize_type"));
				result.setHint(jsonObject.getString("prize_hint"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Resetting result drops any object created before the failing line, so a partly
			// filled result is never returned.
			result=null;
		}
		return result;
	}
	
	/**
	 * 砸蛋记录
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public ZandanRecordAndPageInfo getZandanRecords(int currentPage,int pageSize){
		String url = AuthManager.GetInstance().getUrlList().getPrizeRecords();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		// Paging matches the other list calls: start = (currentPage - 1) * pageSize, so page 2 at
		// size 5 sends start=5.
		url = new StringBuilder(url)
				.append("&start=").append((currentPage - 1) * pageSize)
				.append("&limit=").append(pageSize)
				.append("&order=").append("desc")
				.append("&actid=").append("1")
				.append("&version=v1.0").toString();

		LogUtil.d("getZandanRecords----  url--->" + url);
		ZandanRecordAndPageInfo	zandanRecordAndPageInfo =null;
		StringBuffer httpMessage = new StringBuffer();
		try {
			if (NetUtil.connectServer(url, httpMessage)) {
				zandanRecordAndPageInfo = new ZandanRecordAndPageInfo();
				JSONObject jsonObject = null;
				jsonObject = new JSONObject(httpMessage.toString());
				zandanRecordAndPageInfo.setMessage(jsonObject.getString("err_msg"));
				zandanRecordAndPageInfo.setStatus(jsonObject.getString("err_code"));
				JSONArray jsonArray = jsonObject.getJSONArray("records");
				int len = jsonArray.length();
				List<ZandanRecord> list = new ArrayList<ZandanRecord>(len);
				
				for (int i = 0; i < len; i++) {
					ZandanRecord zandanRecord = new ZandanRecord();
					JSONObject itemObject = (JSONObject) jsonArray.get(i);
					
					zandanRecord.setName(itemObject.getString("prize_name"));
					zandanRecord.setTime(itemObject.getString("prize_time"));
					zandanRecord.setComment(itemObject
							.getString("prize_comment"));
					// prize_transid is optional; a missing or JSON-null value leaves the record's
					// id unset.
					if (!itemObject.isNull("prize_transid")) {
						System.out.println("=------itemObject.getString--"+itemObject.getString("prize_transid"));
						zandanRecord.setId(itemObject.getString("prize_transid"));
					}
					list.add(zandanRecord);
				}
				// record_total feeds a ceiling division: "11" at pageSize 5 gives 11/5+1 = 3
				// pages. A non-numeric total or a pageSize of 0 throws, and the method returns
				// null.
				String totleSize = jsonObject.getString("record_total");
				int pageCount = Integer.parseInt(totleSize) % pageSize == 0 ? Integer.parseInt(totleSize)/ pageSize
						: Integer.parseInt(totleSize) / pageSize + 1;
	
				zandanRecordAndPageInfo.setPageIndex(currentPage);
				zandanRecordAndPageInfo.setPageCount(pageCount);
				zandanRecordAndPageInfo.setZadanList(list);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return zandanRecordAndPageInfo;
		
	}
	
	/**
	 * 获取奖品信息列表
	 * @param currentPage
	 * @param pageSize
	 * @return
	 */
	public  GoodsAndPageInfo  getGoodsInfos(int currentPage,int pageSize){
		String url = AuthManager.GetInstance().getUrlList().getGoodsInfo();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		// Goods are listed for actid 2, the same activity as the exchange-record query, newest
		// first.
		url = new StringBuilder(url)
				.append("&start=").append((currentPage - 1) * pageSize)
				.append("&limit=").append(pageSize)
				.append("&order=").append("desc")
				.append("&actid=").append("2")
				.append("&version=v1.0").toString();
		LogUtil.d("getGoodInfos----  url--->" + url);
		GoodsAndPageInfo goodsAndPageInfo =null;
		StringBuffer httpMessage = new StringBuffer();
		try {
			if (NetUtil.connectServer(url, httpMessage)) {
				JSONObject jsonObject = null;
				jsonObject = new JSONObject(httpMessage.toString());
				// The goods array is read before the result object exists, so a reply without it
				// ends in the catch and returns null.
				JSONArray jsonArray = jsonObject.getJSONArray("goods");
					int len = jsonArray.length();
					goodsAndPageInfo= new GoodsAndPageInfo();
					goodsAndPageInfo.setStatus(jsonObject.getString("err_code"));
					goodsAndPageInfo.setMessage(jsonObject.getString("err_msg"));
					List<Goods> goodsList=new ArrayList<Goods>(len);
					for (int i = 0; i < len; i++) {
						JSONObject itemObject = (JSONObject) jsonArray.get(i);
						Goods goods=new Goods();
						// All six goods keys are required, so a single missing key discards the
						// whole page.
						goods.setId(itemObject.getString("exchange_id"));
						goods.setName(itemObject.getString("goods_name"));
						goods.setDescription(itemObject.getString("goods_description"));
						goods.setJifen(itemObject.getString("exchange_jifen"));
						goods.setRemain(itemObject.getString("exchange_remain"));
						goods.setPic(itemObject.getString("goods_pic"));
						goodsList.add(goods);
					}
					goodsAndPageInfo.setGoods(goodsList);
					String total=jsonObject.getString("goods_total");
					// goods_total drives the page count by ceiling division: 7 goods at pageSize 3
					// give 7/3+1 = 3 pages.
					int pageCount=Integer.parseInt(total)%pageSize==0
							? Integer.parseInt(total)/pageSize :  Integer.parseInt(total)/pageSize+1;
					goodsAndPageInfo.setPageCount(pageCount);
					goodsAndPageInfo.setPageIndex(currentPage);
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return goodsAndPageInfo;
	}
	
	/**
	 * 兑换物品
	 * @param goodsId
	 * @return 兑换结果
	 */
	public ZanDanResult getExchange(String goodsId){
		User user=AuthManager.GetInstance().getUser();
		if(user==null){
			return null;
		}
		String url = AuthManager.GetInstance().getUrlList().getExchange();
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		LogUtil.d("getExchange----url---->" + url);
		ZanDanResult result = null;
		StringBuffer httpMessage = new StringBuffer();
			try {
				String oemid = user.getOemid();
				String hid = user.getHid();
				String uid = user.getUid();
				String stamp = String.valueOf(System.currentTimeMillis());
				String keyid = "1";
				String exchangeid=goodsId;
				
				// This auth string ends with the exchange id instead of actid, and the same
				// goodsId is sent in the body as exchangeid.
				String authStr=oemid+"&"+hid+"&"+uid+"&"+stamp+"&"+keyid+"&"+exchangeid;
				LogUtil.d("getExchange---authStr---->" + authStr);
					
				JSONObject params = new JSONObject();
				params.put("exchangeid", goodsId);
				params.put("oemid", oemid);
				params.put("uid", uid);
				params.put("hid", hid);
				params.put("stamp", stamp);
				params.put("auth", AESUtil.encrypt(authStr));
				params.put("keyid", keyid);
				params.put("version", "v1.0");

				// Reuses ZanDanResult but fills only status, message and the hint from
				// exchange_hint; flag, name and type stay unset.
				if (NetUtil.doPostWithHttps(url, params.toString(), httpMessage)) {
					result=new ZanDanResult();
					JSONObject jsonObject = null;
					jsonObject = new JSONObject(httpMessage.toString());
					result.setStatus(jsonObject.getString("err_code"));
					result.setMessage(jsonObject.getString("err_msg"));
					result.setHint(jsonObject.getString("exchange_hint"));
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any failure, including encryption before the POST, discards the result and
				// returns null.
				result=null;
			}
				return result;
	}
	

}
