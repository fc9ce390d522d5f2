package com.torreno.script;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PoeditorStringsParser {

      // Rewrites res/values*/strings.xml, grouping numbered POEditor entries into string-arrays
      private static final String XML_TAG = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
      private static final String RESOURCES_OPEN_TAG = "<resources>";
      private static final String RESOURCES_CLOSE_TAG = "</resources>";

      public static void main(String[] args) throws Exception {
          // The path is relative to the working directory, so the tool must run from the folder
          // that holds res.
          String path = "res";
          // Accepts every directory whose name starts with values, so each qualified variant such
          // as a locale folder is processed.
          File[] files = new File(path).listFiles(new FileFilter() {
              public boolean accept(File f) {
                  return f.isDirectory() && f.getName().startsWith("values");
              }
          });
          for (File dir : files) {
              File[] stringFiles = dir.listFiles(new FilenameFilter() {
                  public boolean accept(File dir, String filename) {
                      return filename.equals("strings.xml");
                  }
              });
              for (File file : stringFiles) {
                  // A fresh map for each file; LinkedHashMap keeps the arrays in the order their
                  // first item appears.
                  Map<Key, Set<StringArrayItem>> stringArrayItems = new LinkedHashMap<>();

                  String originalPath = file.getAbsolutePath();
                  FileInputStream fstream = null;
                  DataInputStream in = null;
                  BufferedReader br = null;
                  BufferedWriter writer = null;
                  boolean written = false;
                  try {
                      fstream = new FileInputStream(file);
                      // Get the object of DataInputStream
                      in = new DataInputStream(fstream);
                      // Reads and writes UTF-8 explicitly so translated text does not depend on
                      // the platform charset.
                      br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                      writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(originalPath + ".tmp"), "UTF-8"));
                      String strLine;
                      // Add XML Tag to new file
                      writer.write(XML_TAG + "\n");
                      // Add Resources Open Tag
                      writer.write(RESOURCES_OPEN_TAG + "\n");
                      //Read File Line By Line
                      while ((strLine = br.readLine()) != null) {
                          // A line whose name attribute is a Key's prefix followed by a number is
                          // taken as an array item.
                          Key key = Key.stringContainsPoeKey(strLine);
                          if (key != null) {
                              // Parse string-array items and save them
                              addStringArrayItem(strLine, key, stringArrayItems);
                          } else {
                              // Remove XML Tag & Resource Tags (and check necessary unescapes)
                              if (XML_TAG.equals(strLine) || RESOURCES_OPEN_TAG.equals(strLine) || RESOURCES_CLOSE_TAG.equals(strLine)) {
                                  continue;
                              } else {
                                  writer.write(cleanString(strLine) + "\n");
                              }
                          }
                      }
                      // Arrays are written only after the whole file is read, since their items
                      // can be spread anywhere in it.
                      writeStringArrayItems(br, writer, stringArrayItems);
                      writer.write(RESOURCES_CLOSE_TAG);
                      written = true;
                  } catch (Exception e) {
                      System.err.println(e);
                      //Catch exception if any
                      e.printStackTrace();
                  } finally {
                      writer.close();
                      br.close();
                      in.close();
                      fstream.close();
                  }
                  // Finally remove original file
                  File originalFile = new File(originalPath);
                  // The original is replaced only when the whole file was written; otherwise the
                  // partly written .tmp file is discarded.
                  if (written) originalFile.delete();
                  // And rename temporal file
                  File tmpFile = new File(originalPath + ".tmp");
                  if (written) tmpFile.renameTo(originalFile); else tmpFile.delete();
              }
          }

      }

    /**
     * Extracts the index from the name attribute and the text between the opening and closing
     * tags. Example: <string name="teaser_3">"A &amp; B"</string> gives the name teaser_3, index 3
     * once teaser_ is removed, and, after cleanString, the value A & B.
     */
    private static void addStringArrayItem(String strLine, Key key, Map<Key, Set<StringArrayItem>> stringArrayItems) {
        if (!stringArrayItems.containsKey(key)) {
            // The TreeSet sorts items by index; an item whose index matches one already present
            // compares as 0 and is dropped, so the first occurrence wins. Items 10, 1, 2 come out
            // as 1, 2, 10.
            stringArrayItems.put(key, new TreeSet<StringArrayItem>());
        }
        int idx = strLine.indexOf("name=\"") + "name=\"".length();
        int finalIdx = strLine.indexOf("\"", idx);
        String name = strLine.substring(idx, finalIdx);
        int index = Integer.parseInt(name.replace(key.getPoe(), ""));
        String value = cleanString(strLine);
        // Uses the last </ so only the final closing tag is cut off.
        value = value.substring(value.indexOf("\">") + 2, value.lastIndexOf("</"));
        stringArrayItems.get(key).add(new StringArrayItem(key, index, value));
    }

    /**
     * Emits one string-array per Key, named with its Android name, with items in index order.
     */
    private static void writeStringArrayItems(BufferedReader br, BufferedWriter writer, Map<Key, Set<StringArrayItem>> stringArrayItems) throws IOException {
        for (Map.Entry<Key, Set<StringArrayItem>> entry : stringArrayItems.entrySet()) {
            Key key = entry.getKey();
            // add string-array open tag
            writer.write("<string-array name=\"" + key.getAndroid() + "\">" + "\n");
            // add items
            for (StringArrayItem stringArrayItem : entry.getValue()) {
                writer.write("<item>" + stringArrayItem.getValue() + "</item>" + "\n");
            }
            // add string-array close tag
            writer.write("</string-array>" + "\n");
        }
    }

    /**
     * Lines without a string element, or where </ does not come after ">, are returned unchanged.
     * Example: <string name="a">"x &amp; y"</string> becomes <string name="a">x & y</string>,
     * while unquoted content such as x &amp; y is kept as it is.
     */
    private static String cleanString(String input) {
          if (input.contains("<string") && input.indexOf("\">") >= 0 && input.indexOf("</") > input.indexOf("\">")) {
              // The line is split into opening tag, content and closing tag; surrounding double
              // quotes are dropped and &amp; is unescaped only when the content is fully quoted.
              String pre = input.substring(0, input.indexOf("\">") + 2);
              String content = input.substring(input.indexOf("\">") + 2, input.indexOf("</"));
              if (content.startsWith("\"") && content.endsWith("\"")) {
                  content = content.substring(1, content.length() - 1).replace("&amp;", "&");
              }
              String post = input.substring(input.indexOf("</"));
              input = pre + content + post;
          }
          return input;
      }

    /**
     * Each constant pairs the Android array name with the POEditor prefix of its numbered entries;
     * declaration order is the order in which stringContainsPoeKey tries them.
     */
    private enum Key {
        filter_points_array     ("filter_points_array", "filter_points_array_"),
        teaser_texts            ("teaser_texts", "teaser_"),
        faq_lorvitec_questions ("faq_lorvitec_questions", "faq_lorvitec_question_"),
        faq_lorvitec_answers   ("faq_lorvitec_answers", "faq_lorvitec_answer_"),
        faq_projects_questions  ("faq_projects_questions", "faq_projects_question_"),
        faq_projects_answers    ("faq_projects_answers", "faq_projects_answer_"),
        faq_incentives_questions("faq_incentives_questions", "faq_incentives_question_"),
        faq_incentives_answers  ("faq_incentives_answers", "faq_incentives_answer_"),
        contact_subject         ("contact_subject", "contact_subject_");

        private String android;
        private String poe;

        private Key(String android, String poe) {
            this.android = android;
            this.poe = poe;
        }

        String getAndroid() {
            return android;
        }

        String getPoe() {
            return poe;
        }

        /**
         * Returns the first Key whose prefix follows name=" and is itself followed by digits and a
         * closing quote. Example: name="teaser_12" leaves 12"... and matches teaser_texts, while
         * name="teaser_title" matches nothing, so that line is copied unchanged.
         */
        static Key stringContainsPoeKey(String str) {
            for (Key key : Key.values()) {
                int idx = str.indexOf("name=\"" + key.getPoe());
                // matches must cover the whole remainder, hence the trailing .* after the digits
                // and quote.
                if (idx >= 0 && str.substring(idx + "name=\"".length() + key.getPoe().length()).matches("\\d+\".*")) {
                    return key;
                }
            }
            return null;
        }
    }

    /**
     * One numbered entry of a string-array, ordered by index when compared with an item of the
     * same Key.
     */
    private static class StringArrayItem implements Comparable<StringArrayItem> {

        private Key key;
        private int index;
        private String value;

        StringArrayItem(Key key, int index, String value) {
            this.key = key;
            this.index = index;
            this.value = value;
        }

        String getValue() {
            return value;
        }

        @Override
        public int compareTo(StringArrayItem another) {
            // Each set in main holds items of a single Key, so the value comparison is not reached
            // there.
            if (key == another.key) {
                return index - another.index;
            } else {
                return value.compareTo(another.value);
            }
        }
    }

}
