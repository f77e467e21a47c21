// Stand-in for the library system (it can't be had here): catalogue and items of library.json, each account's loans kept in memory.
package ch.norberen.stubserver;

import static ch.norberen.stubserver.CampusData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class Library {
    static final String ALREADY_ON_LOAN = "401158";
    static final String UNKNOWN_BARCODE = "401153";
    static final int LOAN_DAYS = 28;

    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Accounts accounts;
    private final AtomicInteger nextLoan = new AtomicInteger(200001);

    Library(CampusData campus, Accounts accounts) {
        this.accounts = accounts;
        campus.library.getAsJsonArray("books").forEach(b -> books.put(str(b.getAsJsonObject(), "id"), b.getAsJsonObject()));
        campus.library.getAsJsonArray("items").forEach(i -> items.put(str(i.getAsJsonObject(), "barcode"), i.getAsJsonObject()));
    }

    /** Books whose title, creator, isbn or id holds the text (case-insensitive); none for an empty text. */
    JsonObject search(String text) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        if (!needle.isEmpty()) {
            for (JsonObject b : books.values()) {
                for (String key : new String[] {"title", "creator", "isbn", "id"}) {
                    if (CampusData.contains(str(b, key), needle)) {
                        results.add(b);
                        break;
                    }
                }
            }
        }
        JsonObject o = success(true);
        o.add("results", results);
        return o;
    }

    /** The item with this barcode, its record and its book; null for an unknown barcode. */
    JsonObject barcode(String barcode) {
        JsonObject item = items.get(barcode);
        if (item == null) return null;
        JsonObject book = books.get(str(item, "book_id"));
        JsonObject bib = new JsonObject();
        bib.addProperty("title", str(book, "title"));
        bib.addProperty("author", str(book, "creator"));
        bib.addProperty("date_of_publication", str(book, "creationdate"));
        bib.addProperty("mms_id", str(book, "id"));
        JsonObject holding = new JsonObject();
        holding.addProperty("call_number", str(book, "callNumber"));
        JsonObject itemData = new JsonObject();
        itemData.addProperty("barcode", barcode);
        itemData.add("library", item.get("library"));
        itemData.add("location", item.get("location"));
        JsonObject data = new JsonObject();
        data.add("bib_data", bib);
        data.add("holding_data", holding);
        data.add("item_data", itemData);
        JsonArray rero = new JsonArray();
        rero.add(book);
        JsonObject o = success(true);
        o.add("barcode_data", data);
        o.add("rero_data", rero);
        return o;
    }

    /** Lends the item to the account: the answer to send, with "success" false and an error code when it can't be lent. */
    synchronized JsonObject borrow(Accounts.Account account, String barcode) {
        JsonObject item = barcode == null ? null : items.get(barcode.trim());
        if (item == null) return borrowError(UNKNOWN_BARCODE, "Aucun exemplaire ne porte ce code-barres.");
        for (Accounts.Account a : accounts.all()) {
            for (JsonElement l : a.library.getAsJsonArray("loans")) {
                if (str(item, "barcode").equals(str(l.getAsJsonObject(), "item_barcode"))) {
                    return borrowError(ALREADY_ON_LOAN, "Cet exemplaire est déjà prêté.");
                }
            }
        }
        JsonObject loan = new JsonObject();
        loan.addProperty("loan_id", "L-" + nextLoan.getAndIncrement());
        loan.addProperty("item_barcode", str(item, "barcode"));
        loan.addProperty("loan_date", CampusData.DATE.format(LocalDateTime.now()));
        loan.addProperty("due_date", CampusData.DATE.format(LocalDate.now().plusDays(LOAN_DAYS).atTime(23, 59)));
        loan.addProperty("process_status", "NORMAL");
        account.library.getAsJsonArray("loans").add(loan);
        JsonObject o = success(true);
        o.add("results", itemLoan(loan));
        return o;
    }

    private static JsonObject borrowError(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("errorMessage", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject list = new JsonObject();
        list.add("error", errors);
        JsonObject results = new JsonObject();
        results.add("errorList", list);
        JsonObject o = success(false);
        o.add("results", results);
        return o;
    }

    /** A stored loan with the title, author, library and desk of its item. */
    private JsonObject itemLoan(JsonObject loan) {
        JsonObject item = items.get(str(loan, "item_barcode"));
        JsonObject book = books.get(str(item, "book_id"));
        JsonObject o = new JsonObject();
        o.add("loan_id", loan.get("loan_id"));
        o.addProperty("title", str(book, "title"));
        o.addProperty("author", str(book, "creator"));
        o.add("due_date", loan.get("due_date"));
        o.add("loan_date", loan.get("loan_date"));
        o.add("item_barcode", loan.get("item_barcode"));
        o.add("library", item.get("library"));
        o.add("circ_desk", item.get("circ_desk"));
        o.addProperty("publication_year", str(book, "creationdate"));
        o.add("process_status", loan.get("process_status"));
        return o;
    }

    /** The account's library record: status, blocks, notes, loans (new ones included), requests and fees. */
    synchronized JsonObject user(Accounts.Account account) {
        JsonObject lib = account.library;
        JsonObject info = new JsonObject();
        info.add("status", lib.get("status"));
        info.add("user_block", lib.get("blocks"));
        info.add("user_note", lib.get("notes"));
        JsonArray loans = new JsonArray();
        lib.getAsJsonArray("loans").forEach(l -> loans.add(itemLoan(l.getAsJsonObject())));
        JsonArray requests = new JsonArray();
        for (JsonElement e : lib.getAsJsonArray("requests")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            JsonObject book = books.get(str(r, "book_id"));
            r.remove("book_id");
            r.addProperty("title", str(book, "title"));
            r.addProperty("author", str(book, "creator"));
            requests.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("user_info", info);
        o.add("user_loans", wrap("item_loan", loans));
        o.add("user_requests", wrap("user_request", requests));
        o.add("user_fees", wrap("fee", lib.get("fees")));
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject success(boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        return o;
    }
}
