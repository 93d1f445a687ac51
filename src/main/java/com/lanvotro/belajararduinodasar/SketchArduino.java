/*
 * Holds short label strings and the source text of Arduino sketches, with each sketch stored as a
 * Java string literal that is never compiled or run here. Each sketch_latihan_NN_1 field is a
 * complete sketch. For every number from 02 to 11, the later _2, _3 or _4 fields quote single
 * statements from that sketch, some verbatim and some simplified. The class has no methods and no
 * state beyond these fields, so they can be read in any order. Line breaks, tabs and quotes inside
 * the sketches are written as \n, \t and \" escapes. sketch_arduino_1 holds a shell command that
 * runs apt-get install only if apt-get update succeeds, because of the &&.
 */
package com.lanvotro.belajararduinodasar;

/**
 * All members are static fields, so code reads them through the class name and never needs an
 * instance. The labels are final constants, while the sketch strings below are plain static fields
 * that any class can reassign at run time.
 */
public class SketchArduino {


    /**
     * Label constants like this one are static final Strings set from literals, so Java treats
     * them as compile-time constants and copies the text into every class that uses them. After
     * editing a value, recompile those classes as well, not just this one.
     */
    public static final String SHIELD = "Arduino Shield";

    public static final String BUY_HARDWARE = "Buy Hardware";
    public static final String ARDUINO = "Apa Itu Arduino?";
    public static final String INSTAL_ARDUINO = "Instal Arduino IDE";
    public static final String INSTAL_LANVOTRO = "Instal Lanvotro Loader";
    /**
     * LATIHAN_01 through LATIHAN_11 share their two-digit numbers with the sketch_latihan_01 to
     * sketch_latihan_11 fields below. Each label's text also opens the title line in that sketch's
     * header comment, for example Latihan 01 here and Latihan 01 LED Berkedip in
     * sketch_latihan_01_1.
     */
    public static final String LATIHAN_01 = "Latihan 01";
    public static final String LATIHAN_02 = "Latihan 02";
    public static final String LATIHAN_03 = "Latihan 03";
    public static final String LATIHAN_04 = "Latihan 04";
    public static final String LATIHAN_05 = "Latihan 05";
    public static final String LATIHAN_06= "Latihan 06";
    public static final String LATIHAN_07= "Latihan 07";
    public static final String LATIHAN_08 = "Latihan 08";
    public static final String LATIHAN_09 = "Latihan 09";
    public static final String LATIHAN_10 = "Latihan 10";
    public static final String LATIHAN_11 = "Latihan 11";
    /**
     * This label covers a range of numbers in one string, Latihan 12 - 22, whereas the sketch
     * fields in this class stop at number 11.
     */
    public static final String LATIHAN_12 = "Latihan 12 - 22";
    public static final String GO_PRO_VERSION = "Go Pro Version";

    /**
     * OPTIONS, ABOUT and SETTINGS sit apart from the Latihan group and share no number with any
     * sketch field.
     */
    public static final String OPTIONS = "Options";
    public static final String ABOUT = "About";
    public static final String SETTINGS = "Settings";


    /** Create Sketch Arduino*/
    public static String sketch_arduino_1 =
            "sudo apt-get update && sudo apt-get install arduino arduino-core  ";


    /** Create Sketch Latihan 01*/
    public static String sketch_latihan_01_1 =
            "/* Belajar Arduino Dasar\n" +
            "   Latihan 01 LED Berkedip\n \n" +
            "   Turn an LED on for one second, off for one second,\n" +
            "   and repeat forever.\n\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "void setup()\n" +
            "{\n" +
            "  pinMode(13, OUTPUT);   // Define pin D13 as output\n" +
            "}\n" +
            "\n" +
            "void loop()\n" +
            "{\n" +
            "  digitalWrite(13, HIGH);   // Turn on the LED\n" +
            "  delay(1000);              // Wait for one second\n" +
            "  digitalWrite(13, LOW);    // Turn off the LED\n" +
            "  delay(1000);              // Wait for one second\n" +
            "}";


    /** Create Sketch Latihan 02*/
    public static String sketch_latihan_02_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 02 Membeaca Potensiometer\n" +
            "\n" +
            "   Measure the position of a potentiometer and use it to\n" +
            "   control the blink rate of an LED. Turn the knob to make\n" +
            "   it blink faster or slower!\n" +
            "\n" +
            "   Version 1.0 7/2017 AB\n"+
            "*/\n" +
            "\n" +
            "int sensorPin = A0;   // The potentiometer is connected to analog pin 0\n" +
            "int ledPin = 13;      // The LED is connected to digital pin 13\n" +
            "int sensorValue;      // We declare another integer variable to store the value of the potentiometer\n" +
            "\n" +
            "void setup() {        // this function runs once when the sketch starts up\n" +
            "  pinMode(ledPin, OUTPUT);\n" +
            "}\n" +
            "\n" +
            "void loop() {        // this function runs repeatedly after setup() finishes\n" +
            "  sensorValue = analogRead(sensorPin);\n" +
            "\n" +
            "  digitalWrite(ledPin, HIGH);     // Turn the LED on\n" +
            "  delay(sensorValue);             // Pause for sensorValue in milliseconds\n" +
            "  digitalWrite(ledPin, LOW);      // Turn the LED off\n" +
            "  delay(sensorValue);             // Pause for sensorValue in milliseconds\n" +
            "}";

    /**
     * The Latihan 02 excerpts repeat statements from sketch_latihan_02_1 without their trailing
     * explanations. Renaming a variable or pin in the full sketch means editing these copies too,
     * or the excerpt and the sketch will disagree.
     */
    public static String sketch_latihan_02_2 = "int sensorValue;";
    /**
     * analogRead returns 0 to 1023, and the full sketch feeds that number straight into delay as
     * milliseconds. A reading of 512 keeps the LED on for 512 ms and off for 512 ms, a blink
     * period of about 1024 ms. A reading of 0 makes both delays zero.
     */
    public static String sketch_latihan_02_3 = "sensorValue = analogRead(sensorPin);";
    /**
     * The same value is used for both the on delay and the off delay, so within one loop pass the
     * LED spends equal time lit and dark.
     */
    public static String sketch_latihan_02_4 = "delay(sensorValue);";


    /** Create Sketch Latihan 03*/
    public static String sketch_latihan_03_1 =
            "/* Belajar Arduino Dasar\n" +
            "   Latihan 03 LED RGB Berkedip\n" +
            "   \n" +
            "   Make an RGB LED display a rainbow of colors!\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "  \n" +
            "const int RED_PIN = 9;\n" +
            "const int GREEN_PIN = 10;\n" +
            "const int BLUE_PIN = 11;\n" +
            "\n" +
            "const int DISPLAY_TIME = 1000;  // used in mainColors() to determine the length of time each color is displayed.\n" +
            "\n" +
            "void setup()\t//Configure the Arduino pins to be outputs to drive the LEDs\n" +
            "{\n" +
            "  pinMode(RED_PIN, OUTPUT);\n" +
            "  pinMode(GREEN_PIN, OUTPUT);\n" +
            "  pinMode(BLUE_PIN, OUTPUT);\n" +
            "}\n" +
            "\n" +
            "void loop()\n" +
            "{\n" +
            "  mainColors();        // Red, Green, Blue, Yellow, Cyan, Purple, White\n" +
            "}\n" +
            "\n" +
            "/******************************************************************\n" +
            " * void mainColors()\n" +
            " * This function displays the eight \"main\" colors that the RGB LED\n" +
            " * can produce. If you'd like to use one of these colors in your \n" +
            " * own sketch.\n" +
            "/*****************************************************************/\n" +
            "void mainColors()\n" +
            "{\n" +
            "  // all LEDs off\n" +
            "  digitalWrite(RED_PIN, LOW);\n" +
            "  digitalWrite(GREEN_PIN, LOW);\n" +
            "  digitalWrite(BLUE_PIN, LOW);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Red\n" +
            "  digitalWrite(RED_PIN, HIGH);\n" +
            "  digitalWrite(GREEN_PIN, LOW);\n" +
            "  digitalWrite(BLUE_PIN, LOW);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Green\n" +
            "  digitalWrite(RED_PIN, LOW);\n" +
            "  digitalWrite(GREEN_PIN, HIGH);\n" +
            "  digitalWrite(BLUE_PIN, LOW);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Blue\n" +
            "  digitalWrite(RED_PIN, LOW);\n" +
            "  digitalWrite(GREEN_PIN, LOW);\n" +
            "  digitalWrite(BLUE_PIN, HIGH);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Yellow (Red and Green)\n" +
            "  digitalWrite(RED_PIN, HIGH);\n" +
            "  digitalWrite(GREEN_PIN, HIGH);\n" +
            "  digitalWrite(BLUE_PIN, LOW);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Cyan (Green and Blue)\n" +
            "  digitalWrite(RED_PIN, LOW);\n" +
            "  digitalWrite(GREEN_PIN, HIGH);\n" +
            "  digitalWrite(BLUE_PIN, HIGH);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // Purple (Red and Blue)\n" +
            "  digitalWrite(RED_PIN, HIGH);\n" +
            "  digitalWrite(GREEN_PIN, LOW);\n" +
            "  digitalWrite(BLUE_PIN, HIGH);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "\n" +
            "  // White (turn all the LEDs on)\n" +
            "  digitalWrite(RED_PIN, HIGH);\n" +
            "  digitalWrite(GREEN_PIN, HIGH);\n" +
            "  digitalWrite(BLUE_PIN, HIGH);\n" +
            "  delay(DISPLAY_TIME);\n" +
            "}\n";

    /**
     * Each call of mainColors in the full sketch steps through eight states: all off, then seven
     * colours. Each state is held for DISPLAY_TIME, 1000 ms, so one loop pass lasts about 8000 ms.
     * Mixed colours come from driving two or three pins HIGH at once, for example red plus green
     * for yellow.
     */
    public static String sketch_latihan_03_2 = "mainColors();";

    /** Create Sketch Latihan 04*/
    public static String sketch_latihan_04_1 =
            "/* Lanvotro Starter Shield\n" +
            "  Latihan 04 LED Berjalan\n" +
            "   \n" +
            "  It turns each LED ON and then OFF before going to the next LED.\n" +
            "\n" +
            "  Version 1.0 9/2017 AB\n"+
            "*/\n" +
            "\n" +
            "int ledPins[] = {9,10,11,13};   // Defines an array to store the pin numbers of the 4 LEDs.\n" +
            "// An array is like a list variable that can store multiple numbers.\n" +
            "// Arrays are referenced or \"indexed\" with a number in the brackets [ ]. See the examples in\n" +
            "// the pinMode() functions below. \n" +
            "\n" +
            "void setup() {\n" +
            "  // setup all 4 pins as OUTPUT - notice that the list is \"indexed\" with a base of 0.\n" +
            "  pinMode(ledPins[0],OUTPUT);  // ledPins[0] = 9\n" +
            "  pinMode(ledPins[1],OUTPUT);  // ledPins[1] = 10\n" +
            "  pinMode(ledPins[2],OUTPUT);  // ledPins[2] = 11\n" +
            "  pinMode(ledPins[3],OUTPUT);  // ledPins[3] = 13\n" +
            "}\n" +
            "\n" +
            "void loop() {\n" +
            "  int index;\n" +
            "  int delayTime = 300; // milliseconds to pause between LEDs\n" +
            "   \n" +
            "  for(index = 0; index <= 3; index++) {  // step through the LEDs, from 0 to 3\n" +
            "    digitalWrite(ledPins[index], HIGH);  // turn LED on\n" +
            "    delay(delayTime);                    // pause to slow down\n" +
            "    digitalWrite(ledPins[index], LOW);   // turn LED off\n" +
            "  }\n" +
            "}";

    /**
     * The array lists four pin numbers, so valid indexes are 0 to 3. Pin 13 follows 11 rather than
     * 12, so the pins are not consecutive; code must look them up through the array instead of
     * computing 9 plus the index.
     */
    public static String sketch_latihan_04_2 = "int ledPins[] = {9,10,11,13};";
    /**
     * Unlike the loop in the full sketch, this excerpt uses the fixed index 0, which names the
     * first element, pin 9.
     */
    public static String sketch_latihan_04_3 = "digitalWrite(ledPins[0], HIGH);";
    /**
     * The condition index <= 3 runs the body four times, for indexes 0, 1, 2 and 3, matching the
     * array length. With delayTime at 300 ms each LED stays lit for 300 ms, so one sweep takes
     * about 1200 ms. Changing the array length means changing this bound too.
     */
    public static String sketch_latihan_04_4 = "for(index = 0; index <= 3; index++)";


    /** Create Sketch Latihan 05*/
    public static String sketch_latihan_05_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 05 Push Button\n" +
            "\n" +
            "   Use pushbuttons for digital input.\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "const int button1Pin = 2;  // pushbutton 1 pin\n" +
            "const int button2Pin = 4;  // pushbutton 2 pin\n" +
            "const int ledPin =  13;    // LED pin\n" +
            "\n" +
            "int button1State, button2State;  // variables to hold the pushbutton states\n" +
            "\n\n" +
            "void setup() {\n" +
            "  // Set up the pushbutton pins to be an input with the internal pull-up resistor enabled :\n" +
            "  pinMode(button1Pin, INPUT_PULLUP);\n" +
            "  pinMode(button2Pin, INPUT_PULLUP);\n" +
            "  pinMode(ledPin, OUTPUT); // Set up the LED pin to be an output\n" +
            "  \n" +
            "}\n" +
            "\n" +
            "void loop() {\n" +
            "  button1State = digitalRead(button1Pin);\n" +
            "  button2State = digitalRead(button2Pin);\n" +
            "\n" +
            "  // if button1 or button 2 are pressed (but not both)\n" +
            "  if (((button1State == LOW) && (button2State == HIGH)) || ((button1State == HIGH) && (button2State == LOW))) {\n" +
            "    digitalWrite(ledPin, HIGH);  // turn the LED on\n" +
            "  }\n" +
            "  else {\n" +
            "    digitalWrite(ledPin, LOW);  // turn the LED off\n" +
            "  }\n" +
            "}";

    /**
     * With INPUT_PULLUP the pin reads HIGH while the button is released. The full sketch counts
     * LOW as pressed, which is why its tests compare against LOW.
     */
    public static String sketch_latihan_05_2 = "pinMode(button2Pin, INPUT_PULLUP);";
    /**
     * digitalRead returns HIGH or LOW. The full sketch reads both buttons into globals at the
     * start of each loop pass, before testing them, so every test compares two readings taken in
     * the same pass.
     */
    public static String sketch_latihan_05_3 = "button1State = digitalRead(button1Pin);";
    /**
     * This excerpt tests only button 1, while the full sketch lights the LED only when exactly one
     * button reads LOW. Readings of (HIGH, HIGH) or (LOW, LOW) turn it off, and (LOW, HIGH) or
     * (HIGH, LOW) turn it on.
     */
    public static String sketch_latihan_05_4 = "if (button1State == LOW)";


    /** Create Sketch Latihan 06*/
    public static String sketch_latihan_06_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 06 Membaca Sensor Cahaya\n" +
            "\n" +
            "   Use a photoresistor (light sensor) to control the brightness"+
            "of a LED.\n\n" +
            "   Version 1.0 9/2017 AB\n"+
            "*/\n" +
            "\n" +
            "const int sensorPin = A1;\n" +
            "const int ledPin = 9;\n" +
            "\n" +
            "\n" +
            "int lightLevel;  // We'll also set up some global variables for the light level\n" +
            "int calibratedlightLevel; // used to store the scaled / calibrated lightLevel\n" +
            "\n" +
            "void setup() {\n" +
            "  pinMode(ledPin, OUTPUT);    // Set up the LED pin to be an output.\n" +
            "}\n" +
            "\n" +
            "void loop() {\n" +
            "  lightLevel = analogRead(sensorPin);  // reads the voltage on the sensorPin\n" +
            "\n" +
            "  calibratedlightLevel = map(lightLevel, 0, 1023, 0, 255);  // scale the lightLevel from 0 - 1023" +
            " range to 0 - 255 range.\n" +
            "                                                  // the map() function applies a linear scale / offset.\n" +
            "                                                  // map(inputValue, fromMin, fromMax, toMin, toMax);\n" +
            "\n" +
            "  analogWrite(ledPin, calibratedlightLevel);    // set the led level based on the input lightLevel.\n" +
            "}\n" +
            "\n";

    /**
     * map works in integer arithmetic here. A reading of 512 gives 512 * 255 / 1023 = 127 after
     * truncation, and 1023 gives 255, the top value analogWrite accepts. The sketch drives LED pin
     * 9 with analogWrite rather than digitalWrite, so brightness follows the scaled value.
     */
    public static String sketch_latihan_06_2 = "calibratedlightLevel = map(lightLevel, 0, 1023, 0, 255);";


    /** Create Sketch Latihan 07*/
    public static String sketch_latihan_07_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 07 Membaca Sensor Suhu\n" +
            "\n" +
            "   Use the \"serial monitor\" window to read a temperature sensor.\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "\n" +
            "\n" +
            "const int temperaturePin = A2;  // We'll use analog input A2 to measure the temperature sensor's signal pin.\n" +
            "\n" +
            "\n" +
            "void setup() {\n" +
            "    Serial.begin(115200); //Initialize serial port & set baud rate to 115200 bits per second (bps)\n" +
            "}\n" +
            "\n" +
            "\n" +
            "void loop() {\n" +
            "    float voltage, degreesC, degreesF; //Declare 3 floating point variables\n" +
            "\n" +
            "    voltage = getVoltage(temperaturePin); //Measure the voltage at the analog pin\n" +
            "\n" +
            "    degreesC = (voltage - 0.5) * 100.0; // Convert the voltage to degrees Celsius\n" +
            "\n" +
            "    degreesF = degreesC * (9.0 / 5.0) + 32.0; //Convert degrees Celsius to Fahrenheit\n" +
            "\n" +
            "    //Now print to the Serial monitor. Remember the baud must be 115200 on your monitor!\n" +
            "    // These statements will print lines of data like this:\n" +
            "    // \"voltage: 0.73 deg C: 22.75 deg F: 72.96\"\n" +
            "\n" +
            "    Serial.print(\"voltage: \");\n" +
            "    Serial.print(voltage);\n" +
            "    Serial.print(\"  deg C: \");\n" +
            "    Serial.print(degreesC);\n" +
            "    Serial.print(\"  deg F: \");\n" +
            "    Serial.println(degreesF);\n" +
            "\n" +
            "    delay(1000); // repeat once per second (change as you wish!)\n" +
            "}\n" +
            "\n" +
            "\n" +
            "//Function to read and return floating-point value (true voltage) on analog pin\n" +
            "float getVoltage(int pin) {\n" +
            "\n" +
            "    return (analogRead(pin) * 0.004882814);\n" +
            "    // This equation converts the 0 to 1023 value that analogRead()\n" +
            "    // returns, into a 0.0 to 5.0 value that is the true voltage being read at that pin.\n" +
            "}\n" +
            "\n";

    /**
     * The baud rate set here must match the rate chosen in the serial monitor, or the printed text
     * will not read correctly. In the full sketch, getVoltage scales the raw reading by
     * 0.004882814, so a reading of 150 becomes about 0.7324 volts.
     */
    public static String sketch_latihan_07_2 = "Serial.begin(115200);";
    /**
     * Continuing that example, degreesC = (0.7324 - 0.5) * 100, about 23.24, and degreesF = 23.24
     * * 9 / 5 + 32, about 73.84. Serial.print adds no line break, so the voltage, C and F values
     * of one reading share a line.
     */
    public static String sketch_latihan_07_3 = "Serial.print(degreesC);";
    /**
     * println ends the line after degreesF. Each pass of loop, spaced by delay(1000), therefore
     * writes one line of output about once a second.
     */
    public static String sketch_latihan_07_4 = "Serial.println(degreesF);";


    /** Create Sketch Latihan 08*/
    public static String sketch_latihan_08_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 08 Membunyikan Buzzer\n" +
            "\n" +
            "   This sketch uses the buzzer to play songs.\n" +
            "   The Arduino's tone() command will play notes of a given frequency.\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "\n" +
            "const int buzzerPin = A3;    // connect the buzzer to pin A3\n" +
            "const int songLength = 18;   // sets the number of notes of the song\n" +
            "\n" +
            "// Notes is an array of text characters corresponding to the notes\n" +
            "// in your song. A space represents a rest (no tone)\n" +
            "\n" +
            "char notes[songLength] = {\n" +
            "  'c', 'd', 'f', 'd', 'a', ' ', 'a', 'g', ' ', 'c', 'd', 'f', 'd', 'g', ' ', 'g', 'f', ' '};\n" +
            "\n" +
            "// beats[] is an array of values for each note. A \"1\" represents a quarter-note,\n" +
            "// \"2\" a half-note, and \"4\" a quarter-note.\n" +
            "// Don't forget that the rests (spaces) need a length as well.\n" +
            "\n" +
            "int beats[songLength] = {\n" +
            "  1, 1, 1, 1, 1, 1, 4, 4, 2, 1, 1, 1, 1, 1, 1, 4, 4, 2};\n" +
            "\n" +
            "int tempo = 113;  // The tempo is how fast to play the song (beats per second).\n" +
            "\n" +
            "void setup() {\n" +
            "  pinMode(buzzerPin, OUTPUT);  // sets the  buzzer pin as an OUTPUT\n" +
            "}\n" +
            "\n" +
            "\n" +
            "void loop() {\n" +
            "  int i, duration; //\n" +
            "\n" +
            "  for (i = 0; i < songLength; i++) {  // for loop is used to index through the arrays\n" +
            "    duration = beats[i] * tempo;  // length of note/rest in ms\n" +
            "\n" +
            "    if (notes[i] == ' ')          // is this a rest?\n" +
            "      delay(duration);            // then pause for a moment\n" +
            "    else {                        // otherwise, play the note\n" +
            "      tone(buzzerPin, frequency(notes[i]), duration);\n" +
            "      delay(duration);            // wait for tone to finish\n" +
            "    }\n" +
            "    delay(tempo/10);              // brief pause between notes\n" +
            "  }\n" +
            "\n" +
            "}\n" +
            "\n" +
            "int frequency(char note) {\n" +
            "  int i;\n" +
            "  const int numNotes = 8;  // number of notes we're storing\n" +
            "  char names[numNotes] = {\n" +
            "    'c', 'd', 'e', 'f', 'g', 'a', 'b', 'C'    };\n" +
            "  int frequencies[numNotes] = {\n" +
            "    262, 294, 330, 349, 392, 440, 494, 523    };\n" +
            "\n" +
            "  // Now we'll search through the letters in the array, and if\n" +
            "  // we find it, we'll return the frequency for that note.\n" +
            "\n" +
            "  for (i = 0; i < numNotes; i++) { // Step through the notes\n" +
            "    if (names[i] == note) {        // Is this the one?\n" +
            "      return(frequencies[i]);     // Yes! Return the frequency and exit function.\n" +
            "    }\n" +
            "  }\n" +
            "  return(0);  // We looked through everything and didn't find it,\n" +
            "  // but we still need to return a value, so return 0.\n" +
            "}";

    /**
     * A compact form of the melody: these 18 characters, spaces included, follow the same sequence
     * as the notes array in the full sketch, whose songLength is 18. Each space is a rest, played
     * as a silent delay. Declared with empty brackets, a C char array takes its size from the
     * literal plus a terminating null. The names array lists the eight letters the frequency
     * function searches, in the same order as its frequencies. For example, 'a' at index 5 maps to
     * 440, and a letter not listed makes frequency return 0.
     */
    public static String sketch_latihan_08_2 =
            "char notes[] = \"cdfda ag cdfdg gf \";\n\nchar names[] = {'c','d','e','f','g','a','b','C'};";
    /**
     * A generic signature with placeholder parameter names. In the full sketch, duration is
     * beats[i] * tempo, so a beat of 1 lasts 113 ms and a beat of 4 lasts 452 ms. Each note is
     * followed by a tempo/10 pause, which integer division makes 11 ms. Because tone with a
     * duration returns before the note ends, the sketch also calls delay(duration) so notes do not
     * overlap.
     */
    public static String sketch_latihan_08_3 = "tone(pin, frequency, duration);";


    /** Create Sketch Latihan 09*/
    public static String sketch_latihan_09_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 09 Mengendalikan Motor Servo\n" +
            "\n" +
            "   Sweep a servo back and forth through its full range of motion.\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "\n" +
            "#include <Servo.h>  // servo library\n" +
            "\n" +
            "Servo servo1;  // servo control object\n" +
            "\n" +
            "\n" +
            "void setup() {\n" +
            "  servo1.attach(3);  //Connect the servo to pin 3\n" +
            "}\n" +
            "\n" +
            "\n" +
            "void loop() {\n" +
            "  int position;\n" +
            "\n" +
            "  // Change position at full speed:\n" +
            "  servo1.write(90);    // Tell servo to go to 90 degrees\n" +
            "  delay(1000);         // Pause to get it time to move\n" +
            "  servo1.write(180);   // Tell servo to go to 180 degrees\n" +
            "  delay(1000);         // Pause to get it time to move\n" +
            "  servo1.write(0);     // Tell servo to go to 0 degrees\n" +
            "  delay(1000);         // Pause to get it time to move\n" +
            "\n" +
            "\n" +
            "  // Tell servo to go to 180 degrees, stepping by two degrees each step\n" +
            "  for(position = 0; position < 180; position += 2) {\n" +
            "    servo1.write(position);  // Move to next position\n" +
            "    delay(20);               // Short pause to allow it to move\n" +
            "  }\n" +
            "\n" +
            "  // Tell servo to go to 0 degrees, stepping by one degree each step\n" +
            "  for(position = 180; position >= 0; position -= 1) {\n" +
            "    servo1.write(position);  // Move to next position\n" +
            "    delay(20);               // Short pause to allow it to move\n" +
            "  }\n" +
            "}";


    /**
     * The opening angle bracket is wrapped in span tags, while the full sketch writes the include
     * with a bare bracket. Read as an HTML fragment, the span keeps the bracket from starting a
     * tag; read as plain text, the tags would show literally.
     */
    public static String sketch_latihan_09_2 = "#include <span><</span>Servo.h>";
    /**
     * Two statements from different places in the full sketch, joined by a blank line. The Servo
     * object is declared at file scope, and attach(3), called in setup, binds it to pin 3 before
     * any write.
     */
    public static String sketch_latihan_09_3 = "Servo servo1;\n\nservo1.attach(3);";
    /**
     * write takes an angle in degrees. The full sketch's loop holds 90, 180 and 0 for 1000 ms
     * each. It then steps up by 2 from 0 to 178, which is 90 steps of 20 ms or 1800 ms, and down
     * by 1 from 180 to 0, which is 181 steps or 3620 ms. One pass takes about 8.4 s.
     */
    public static String sketch_latihan_09_4 = "servo1.write(180);";


    /** Create Sketch Latihan 10*/
    public static String sketch_latihan_10_1 =
            "/* Lanvotro Starter Shield\n" +
            "   Latihan 10 Mengendalikan Relay\n" +
            "\n" +
            "   A relay is a electrically-controlled mechanical switch. It has an\n" +
            "   electro-magnetic coil that either opens or closes a switch.\n" +
            "\n" +
            "   Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "\n" +
            "const int relayPin = 12;     // This pin drives the transistor (which drives the relay)\n" +
            "const int timeDelay = 1000;  // delay in ms for on and off phases\n" +
            "\n" +
            "// You can make timeDelay shorter, but note that relays, being\n" +
            "// mechanical devices, will wear out quickly if you try to drive them too fast.\n" +
            "\n" +
            "\n" +
            "void setup() {\n" +
            "  pinMode(relayPin, OUTPUT);  // set pin as an output\n" +
            "}\n" +
            "\n" +
            "\n" +
            "void loop() {\n" +
            "  digitalWrite(relayPin, HIGH);  // turn the relay on\n" +
            "  delay(timeDelay);              // wait for one second\n" +
            "  digitalWrite(relayPin, LOW);   // turn the relay off\n" +
            "  delay(timeDelay);              // wait for one second\n" +
            "}";

    /**
     * HIGH on relayPin 12 switches the relay on and LOW switches it off. Each state is held for
     * timeDelay, 1000 ms, so one on-off cycle takes 2000 ms.
     */
    public static String sketch_latihan_10_2 = "digitalWrite(relayPin, HIGH);";
    public static String sketch_latihan_10_3 = "digitalWrite(relayPin, LOW);";

    /** Create Sketch Latihan 11*/
    public static String sketch_latihan_11_1 =
            "/* Lanvotro Starter Shield\n" +
            "  Latihan 11 7-segment\n" +
            "\n" +
            "  To display number counter-up 0 - 9999 on sevent segment.\n" +
            "\n" +
            "  Version 1.0 9/2017 AB\n" +
            "*/\n" +
            "\n" +
            "\n" +
            "#include <DigitShield.h>\n" +
            "\n" +
            "int counter = 0;\n" +
            "\n" +
            "// Create a Digit Shield connected to Arduino pins 5,6,7,8\n" +
            "// Connected to pins 5,6,7,8 on the shield, respectively.\n" +
            "DigitShieldClass digitShield(5, 6, 7, 8);\n" +
            "\n" +
            "void setup() {\n" +
            "  digitShield.begin();      // Initialize the Digit Shield. This is required before use.\n" +
            "}\n" +
            "\n" +
            "void loop() {\n" +
            "  digitShield.setValue(counter);    // Set an integer value to display\n" +
            "  counter = counter + 1;    // Counter-up added 1\n" +
            "  delay(300);               // Delay time when increasing counter\n" +
            "  if (counter >= 10000) {   // Reset counter to 0 if reach 10000\n" +
            "    counter = 0;\n" +
            "  }\n" +
            "}";

    /**
     * The angle bracket is wrapped in span tags in the same way as the Servo include. In the full
     * sketch the DigitShieldClass object is built for pins 5 to 8, and begin must run in setup
     * before the first setValue. The counter advances every 300 ms, so counting from 0 to 9999
     * takes 10000 × 0.3 = 3000 s, about 50 minutes.
     */
    public static String sketch_latihan_11_2 = "#include <span><</span>DigitShield.h>";
    /**
     * The counter is reset as soon as it reaches 10000, before the next setValue, so the displayed
     * values run from 0 to 9999 and then wrap to 0.
     */
    public static String sketch_latihan_11_3 = "digitShield.setValue(counter);";
}
