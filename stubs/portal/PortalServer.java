/*
 * Stand-in for the news portal server behind api.portal.example and api.trade.example, which can't be had here.
 * It keeps its posters (and draws the image it serves for each), news, products, businesses, the app's settings
 * and the users registered through it, and computes each answer. Its JSON is {"data": ...}, or {"error": "..."}
 * for a failed login or register. The app reaches it through http.proxyHost/http.proxyPort; the host is ignored.
 * Run it on its own after `mvn test-compile`:
 *   mvn exec:java -Dexec.mainClass=portal.PortalServer -Dexec.classpathScope=test -Dexec.args=PORT
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public class PortalServer {
	static final String[][] POSTERS = {{"1", "e06020"}, {"2", "2080d0"}, {"3", "30a050"}};
	static final String[][] NEWS = {
			{"1", "纸浆价格本周上涨", "本周进口纸浆价格上涨百分之三。"},
			{"2", "造纸行业年会在杭州召开", "年会讨论了行业的环保标准。"},
			{"3", "废纸回收量创新高", "今年废纸回收量比去年增加一成。"},
			{"4", "包装纸需求旺盛", "电商包装带动包装纸需求。"}};
	static final String[] PRODUCTS = {"铜版纸", "新闻纸", "牛皮纸"};
	static final String[] BUSINESSES = {"华东纸业有限公司", "南方包装材料厂"};
	static final int IS_ALLOW_AD = 1;
	static final String AD_APP_ID = "ad-360";

	/** 用户名 -> {密码, code} **/
	final Map<String, String[]> users = new HashMap<String, String[]>();

	public static HttpServer start(int port) throws IOException {
		final PortalServer portal = new PortalServer();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> portal.handle(exchange));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("portal on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
	}

	synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		try {
			String answer = answer(path, query);
			body = answer != null ? answer.getBytes(StandardCharsets.UTF_8)
					: path.equals("/poster/image") ? posterImage(query.get("id")) : null;
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	String answer(String path, Map<String, String> query) throws JSONException {
		String name = query.get("user_name");
		switch (path) {
		case "/poster/index":
			JSONArray posters = new JSONArray();
			for (String[] poster : POSTERS) {
				posters.put(new JSONObject().put("id", poster[0])
						.put("image", "http://api.portal.example/poster/image?id=" + poster[0]));
			}
			return data(posters);
		case "/information/public_list":
			return data(news(null, query.containsKey("count") ? Integer.parseInt(query.get("count")) : NEWS.length));
		case "/information/search_list":
			return data(news(query.get("q"), NEWS.length));
		case "/information/detail":
			for (String[] item : NEWS) {
				if (item[0].equals(query.get("info_id"))) {
					return data(new JSONObject().put("id", item[0]).put("title", item[1]).put("content", item[2]));
				}
			}
			return null;
		case "/product/public_list":
			return data(names(PRODUCTS));
		case "/business/public_list":
			return data(names(BUSINESSES));
		case "/app/info":
			return data(new JSONObject().put("is_allow_ad", IS_ALLOW_AD).put("ad_app_id", AD_APP_ID));
		case "/user/verify_name":
			return String.valueOf(name != null && !users.containsKey(name));
		case "/user/register":
			if (name == null || users.containsKey(name)) {
				return new JSONObject().put("error", "name taken").toString();
			}
			users.put(name, new String[] {query.get("user_password"), UUID.randomUUID().toString()});
			return data(new JSONObject().put("code", users.get(name)[1]));
		case "/user/login":
			String[] user = users.get(name);
			if (user == null || !user[0].equals(query.get("user_password"))) {
				return new JSONObject().put("error", "wrong name or password").toString();
			}
			return data(new JSONObject().put("code", user[1]));
		default:
			return null;
		}
	}

	static String data(Object data) throws JSONException {
		return new JSONObject().put("data", data).toString();
	}

	static JSONArray news(String q, int count) throws JSONException {
		JSONArray list = new JSONArray();
		for (String[] item : NEWS) {
			if (list.length() < count && (q == null || item[1].contains(q))) {
				list.put(new JSONObject().put("id", item[0]).put("title", item[1]));
			}
		}
		return list;
	}

	static JSONArray names(String[] names) throws JSONException {
		JSONArray list = new JSONArray();
		for (int i = 0; i < names.length; i++) {
			list.put(new JSONObject().put("id", String.valueOf(i + 1)).put("name", names[i]));
		}
		return list;
	}

	/** 海报图片: 一张该海报颜色的PNG, 没有该海报时为null **/
	static byte[] posterImage(String id) throws IOException {
		for (String[] poster : POSTERS) {
			if (poster[0].equals(id)) {
				BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
				Graphics graphics = image.getGraphics();
				graphics.setColor(new Color(Integer.parseInt(poster[1], 16)));
				graphics.fillRect(0, 0, 320, 120);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(image, "png", out);
				return out.toByteArray();
			}
		}
		return null;
	}
}
